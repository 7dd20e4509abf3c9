package material;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import graphics.ColorUtil;
import vector.ImageVector;

/** Stand-in for material Icon: an ImageView holding one solid shape in the icon's tint, named by the icon. */
public final class IconView {
    public static void draw(ImageVector icon, String description, ui.Modifier modifier, long tint, runtime.Composer composer, int changed, int mask) {
        ui.Modifier sized = modifier == null ? ui.EmptyModifier.INSTANCE : modifier;
        if (sized.find("width", -1) < 0) sized = sized.with("width", 24f).with("height", 24f);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(ColorUtil.argb(ColorUtil.unset(tint) ? SchemeAccess.current().onSurface : tint));
        ImageView view = new ImageView(composer.context);
        view.setImageDrawable(shape);
        // A null description falls back to the icon's name here, whereas Material's Icon leaves a
        // null contentDescription without any accessibility description.
        view.setContentDescription(description != null ? description : icon.name);
        composer.emit(view, sized);
    }

    public static void show(ImageVector icon, String description, ui.Modifier modifier, long tint, runtime.Composer composer, int changed, int mask) {
        draw(icon, description, modifier, tint, composer, changed, mask);
    }
}
