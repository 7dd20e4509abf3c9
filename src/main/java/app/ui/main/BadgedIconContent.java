/*
 * Wraps an icon in a badged box. DownloadBadgeContent, built with the same kind, fills the badge
 * slot, and a ContentSlot fills the content slot with the icon.
 */
package app.ui.main;

import kotlin.Unit;

import app.download.ui.ContentSlot;

import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import material.Badges;

import runtime.Composer;

import vector.ImageVector;

public final class BadgedIconContent implements Function2 {
    private final int kind;
    private final ImageVector icon;

    public BadgedIconContent(int kind, ImageVector icon) {
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the low two bits equal 2 and the composer is skipping. For example,
        // changed = 2 skips, while changed = 3 recomposes.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The kind is forwarded unchanged to the badge content, which draws a badge only for
            // kind 1.
            Badges.badgedBox(ComposableLambdas.lambda(1337905796, new DownloadBadgeContent(kind), composer), null,
                    ComposableLambdas.lambda(1605079618, new ContentSlot(4, icon), composer), composer, 390);
        }
        return Unit.INSTANCE;
    }
}
