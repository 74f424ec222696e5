/*
 * Builds Lottie's animatable value objects from JSON keyframe data. Each public method picks a
 * ValueParser for its value type and hands the reader, the composition and a scale factor to
 * KeyframesParser.parse through parseList or parseListScaled. It then wraps the returned keyframe
 * list in the matching animatable type. Methods differ only in that value parser, the wrapper and
 * the scale: parseList always passes 1f, and parseListScaled passes the caller's factor. The
 * reader is consumed from its current position, so each call must be positioned on the keyframe
 * data it should read.
 */
package com.airbnb.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.animatable.AnimatableTextFrame;
import com.airbnb.lottie.model.animatable.ScaleKeyframes;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;
import java.io.IOException;
import java.util.List;

public class KeyframeParsers {

    /**
     * On a device where Utils.dpScale() returns 2, fillEnabled true passes the factor 2 down to
     * the keyframe parser, and false passes 1.
     */
    public static AnimatableFloatValue parseScaled(JsonReader reader, LottieComposition composition, boolean fillEnabled) throws IOException {
        // When fillEnabled is false the values use a scale of 1f. Otherwise the factor is Utils.dpScale().
        float scale = fillEnabled ? Utils.dpScale() : 1f;
        return new AnimatableFloatValue(parseListScaled(reader, scale, composition, FloatParser.INSTANCE));
    }

    /**
     * Reads DocumentDataParser values at a scale of 1f and wraps them as an AnimatableTextFrame.
     */
    public static AnimatableTextFrame parseVector(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableTextFrame(parseList(reader, composition, DocumentDataParser.INSTANCE));
    }

    /**
     * Same as parseScaled, except scaling through Utils.dpScale() is always applied.
     */
    public static AnimatableFloatValue parseDefaultScaled(JsonReader reader, LottieComposition composition) throws IOException {
        return parseScaled(reader, composition, true);
    }

    public static AnimatableIntegerValue parseIntegers(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableIntegerValue(parseList(reader, composition, IntegerParser.INSTANCE));
    }

    /**
     * Reads PointFParser values and wraps them as an AnimatablePointValue.
     */
    public static AnimatablePointValue parseRotation(JsonReader reader, LottieComposition composition) throws IOException {
        // Rotation and shape data are parsed with the Utils.dpScale() factor. Integer, float, vector and
        // text keyframes use a fixed 1f.
        return new AnimatablePointValue(parseListScaled(reader, Utils.dpScale(), composition, PointFParser.INSTANCE));
    }

    /**
     * Reads ScaleXYParser values at a scale of 1f and wraps them as ScaleKeyframes.
     */
    public static ScaleKeyframes parseTextValues(JsonReader reader, LottieComposition composition) throws IOException {
        return new ScaleKeyframes(parseList(reader, composition, ScaleXYParser.INSTANCE));
    }

    public static AnimatableShapeValue parseMultiDimensional(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableShapeValue(parseListScaled(reader, Utils.dpScale(), composition, ShapeDataParser.INSTANCE));
    }

    /**
     * Reads ColorParser values at a scale of 1f and wraps them as an AnimatableColorValue.
     */
    public static AnimatableColorValue parseSingle(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableColorValue(parseList(reader, composition, ColorParser.INSTANCE));
    }

    /**
     * A new ColorStopParser is built on each call because it carries trim, which is passed to it
     * unchanged.
     */
    public static AnimatableGradientColorValue parseWithInt(JsonReader reader, LottieComposition composition, int trim) throws IOException {
        return new AnimatableGradientColorValue(parseList(reader, composition, new ColorStopParser(trim)));
    }

    /**
     * Fixes the scale at 1f and otherwise does the same as parseListScaled.
     */
    public static <T> List<Keyframe<T>> parseList(
            JsonReader reader, LottieComposition composition, ValueParser<T> valueParser) throws IOException {
        return KeyframesParser.parse(reader, composition, 1f, valueParser);
    }

    /**
     * Passes scale through unchanged, so the caller alone decides whether the dp factor applies.
     */
    public static <T> List<Keyframe<T>> parseListScaled(
            JsonReader reader, float scale, LottieComposition composition, ValueParser<T> valueParser) throws IOException {
        return KeyframesParser.parse(reader, composition, scale, valueParser);
    }
}
