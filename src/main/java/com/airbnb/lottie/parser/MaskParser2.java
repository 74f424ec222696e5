package com.airbnb.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Logger;
import java.io.IOException;

public class MaskParser2 {

    /**
     * Reads one mask object, with its keys in any order. A missing key leaves the mode, path or
     * opacity null and inverted false.
     */
    public static Mask parse(JsonReader reader, LottieComposition composition)
            throws IOException {
        Mask.MaskMode maskMode = null;
        AnimatableShapeValue maskPath = null;
        AnimatableIntegerValue opacity = null;
        boolean inverted = false;

        reader.beginObject();
        while (reader.hasNext()) {
            String type = reader.nextName();
            switch (type) {
                case "mode":
                    String modeName = reader.nextString();
                    switch (modeName) {
                        case "a":
                            maskMode = Mask.MaskMode.MASK_MODE_ADD;
                            break;
                        case "s":
                            maskMode = Mask.MaskMode.MASK_MODE_SUBTRACT;
                            break;
                        case "n":
                            maskMode = Mask.MaskMode.MASK_MODE_NONE;
                            break;
                        case "i":
                            // Intersect masks are reported and treated like add masks.
                            composition.addWarning("Animation contains intersect masks. They are not supported but will be treated"
                                    + " like add masks.");
                            maskMode = Mask.MaskMode.MASK_MODE_INTERSECT;
                            break;
                        default:
                            // An unknown mode string is logged and falls back to add instead of
                            // failing the parse.
                            Logger.warning("Unknown mask mode " + modeName + ". Defaulting to Add.");
                            maskMode = Mask.MaskMode.MASK_MODE_ADD;
                    }
                    break;
                case "pt":
                    maskPath = KeyframeParsers.parseMultiDimensional(reader, composition);
                    break;
                case "o":
                    opacity = KeyframeParsers.parseIntegers(reader, composition);
                    break;
                case "inv":
                    inverted = reader.nextBoolean();
                    break;
                default:
                    // The whole value of an unknown key is consumed, so the next nextName call
                    // stays aligned.
                    reader.skipValue();
            }
        }
        reader.endObject();

        return new Mask(maskMode, maskPath, opacity, inverted);
    }
}
