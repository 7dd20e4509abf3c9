/*
 * Renders one selectable chip for each entry in qualities. Each label is the quality number with
 * its ASCII digits mapped through a digit table, then a "p" or " kbps" suffix, then an estimated
 * size in megabytes when one is known. The showVideo state picks the size rule: a height selects
 * matching avc1 formats in info, while a bitrate is scaled by info's duration. Each chip's click
 * action is remembered in the composer per quality and built with the shared selectedQuality
 * state, which also decides which chip is drawn as selected.
 */
package app.ui.main;

import runtime.Composer;
import runtime.Composers;
import runtime.IntState;
import runtime.MutableState;

import components.Chips;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.util.JsonUtils;

public final class VideoFormatChips implements Function2<Object, Object, Object> {
    /**
     * These are heights in pixels when showVideo is true and bitrates in kbps otherwise, matching
     * the suffix chosen below; each entry produces one chip, in list order.
     */
    public final List<? extends Number> qualities;
    public final JSONObject info;
    public final MutableState showVideo;
    public final IntState selectedQuality;

    public VideoFormatChips(List<? extends Number> qualities, JSONObject info, MutableState showVideo, IntState selectedQuality) {
        this.qualities = qualities;
        this.info = info;
        this.showVideo = showVideo;
        this.selectedQuality = selectedQuality;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Returns early through skipToGroupEnd() without emitting any chips when the low two bits of
        // obj2 equal 2 and isSkipping() holds.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Number quality : this.qualities) {
            int intValue = quality.intValue();
            JSONObject json = this.info;
            Long size = null;
            // Video: largest avc1 file of this height plus the largest m4a audio; audio: duration times bitrate in bytes
            if (((Boolean) this.showVideo.getValue()).booleanValue()) {
                Iterable<JSONObject> videoFormats = JsonUtils.getObjects(json, "video_formats");
                ArrayList matching = new ArrayList();
                for (Object item : videoFormats) {
                    JSONObject format = (JSONObject) item;
                    // optInt gives 0 for a missing height, so such formats never match a positive
                    // quality; the codec prefix test is case-sensitive because ignoreCase is
                    // false.
                    if (format.optInt("height") == intValue && StringsKt.startsWith(JsonUtils.getString(format, "codec"), "avc1", false)) {
                        matching.add(item);
                    }
                }
                ArrayList sizes = new ArrayList();
                Iterator formats = matching.iterator();
                while (formats.hasNext()) {
                    JSONObject format = (JSONObject) formats.next();
                    // optLong gives 0 for a missing filesize, and the > 0 test drops those
                    // entries, so when no matching format has a size, sizes stays empty.
                    long optLong = format.optLong("filesize");
                    Long value = Long.valueOf(optLong);
                    if (value.longValue() > 0) {
                        sizes.add(value);
                    }
                }
                // When maxOrNull yields null, size stays null and the chip is shown without a size.
                Long videoSize = CollectionsKt.maxOrNull((Iterable<Long>) sizes);
                if (videoSize != null) {
                    long longValue = videoSize.longValue();
                    Iterable<JSONObject> audioFormats = JsonUtils.getObjects(json, "audio_formats");
                    ArrayList m4aFormats = new ArrayList();
                    for (Object item : audioFormats) {
                        if (JsonUtils.getString((JSONObject) item, "ext").equals("m4a")) {
                            m4aFormats.add(item);
                        }
                    }
                    Iterator audio = m4aFormats.iterator();
                    if (!audio.hasNext()) {
                        size = null;
                    } else {
                        // Audio sizes are not filtered, so an m4a entry without a filesize counts
                        // as 0; the loop keeps the largest value seen.
                        size = Long.valueOf(((JSONObject) audio.next()).optLong("filesize"));
                        while (audio.hasNext()) {
                            Long audioSize = Long.valueOf(((JSONObject) audio.next()).optLong("filesize"));
                            if (size.compareTo(audioSize) < 0) {
                                size = audioSize;
                            }
                        }
                    }
                    // With no m4a format, size is null here and 0 is added. Example: video
                    // 20000000 plus audio 3000000 gives 23000000 bytes, shown as 21.9 after
                    // division by 1048576.
                    size = Long.valueOf(longValue + (size != null ? size.longValue() : 0L));
                }
            } else {
                // 125 is bytes per second per kbps (1000 bits / 8). For example, duration 200 at
                // 128 kbps gives 3200000 bytes, shown as 3.1. The product is computed in long
                // because optLong returns long.
                size = Long.valueOf(json.optLong("duration") * intValue * 125);
            }
            composer.startReplaceGroup(-1747676997);
            boolean changed = composer.changed(intValue);
            Object onClick = composer.rememberedValue();
            // The click action is rebuilt only when changed(intValue) reports a change or
            // rememberedValue() returns Composers.EMPTY. Otherwise the stored one is reused.
            if (changed || onClick == Composers.EMPTY) {
                onClick = new SetIntStateAction(intValue, this.selectedQuality, 1);
                composer.updateRememberedValue(onClick);
            }
            composer.endGroup(false);
            String number = Integer.toString(intValue);
            StringBuilder digits = new StringBuilder();
            for (int i = 0; i < number.length(); i++) {
                char charAt = number.charAt(i);
                // ':' is the character right after '9', so this range is exactly the ASCII digits;
                // any other character passes through unchanged.
                if ('0' <= charAt && charAt < ':') {
                    charAt = "۰۱۲۳۴۵۶۷۸۹".charAt(charAt - '0');
                }
                digits.append(charAt);
            }
            String persianNumber = digits.toString();
            String suffix = ((Boolean) this.showVideo.getValue()).booleanValue() ? "p" : " kbps";
            String sizeText = "";
            if (size != null && size.longValue() > 0) {
                // Locale.US fixes '.' as the decimal mark so that the replace below finds it;
                // 1048576 is 1024 * 1024.
                String formatted = String.format(Locale.US, "%.1f", size.longValue() / 1048576.0);
                StringBuilder sizeDigits = new StringBuilder();
                for (int i = 0; i < formatted.length(); i++) {
                    char charAt = formatted.charAt(i);
                    if ('0' <= charAt && charAt < ':') {
                        charAt = "۰۱۲۳۴۵۶۷۸۹".charAt(charAt - '0');
                    }
                    sizeDigits.append(charAt);
                }
                sizeText = " · " + sizeDigits.toString().replace('.', '\u066b') + " مگ";
            }
            // The chip is marked selected when selectedQuality.getIntValue() equals this quality.
            Chips.selectableChip(Intrinsics.stringPlus(persianNumber.concat(suffix), sizeText), this.selectedQuality.getIntValue() == intValue, null, (Function0) onClick, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
