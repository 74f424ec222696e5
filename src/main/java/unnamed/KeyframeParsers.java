package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Static helpers that wrap KeyframesParser.parse results in typed keyframe holders. The scale
 * factor passed through is the only thing that differs between them.
 */
public class KeyframeParsers {

    public static Gradient parseScaled(JsonReader reader, LottieComposition composition, boolean fillEnabled) throws IOException {
        // When fillEnabled is false the values use a scale of 1f. Otherwise the factor is rm.a().
        float scale = fillEnabled ? rm.a() : 1f;
        return new Gradient(parseListScaled(reader, scale, composition, GradientValueParser.INSTANCE));
    }

    public static VectorKeyframes parseVector(JsonReader reader, LottieComposition composition) throws IOException {
        return new VectorKeyframes(parseList(reader, composition, VectorValueParser.INSTANCE));
    }

    /**
     * Same as parseScaled, except scaling through rm.a() is always applied.
     */
    public static Gradient parseDefaultScaled(JsonReader reader, LottieComposition composition) throws IOException {
        return parseScaled(reader, composition, true);
    }

    public static IntegerKeyframes parseIntegers(JsonReader reader, LottieComposition composition) throws IOException {
        return new IntegerKeyframes(parseList(reader, composition, IntegerValueParser.INSTANCE));
    }

    public static RotationKeyframes parseRotation(JsonReader reader, LottieComposition composition) throws IOException {
        // Rotation and shape data are parsed with the rm.a() factor. Integer, float, vector and
        // text keyframes use a fixed 1f.
        return new RotationKeyframes(parseListScaled(reader, rm.a(), composition, RotationValueParser.INSTANCE));
    }

    public static ScaleKeyframes parseTextValues(JsonReader reader, LottieComposition composition) throws IOException {
        return new ScaleKeyframes(parseList(reader, composition, ScaleValueParser.INSTANCE));
    }

    public static MultiDimensionalKeyframes parseMultiDimensional(JsonReader reader, LottieComposition composition) throws IOException {
        return new MultiDimensionalKeyframes(parseListScaled(reader, rm.a(), composition, ShapeDataParser.INSTANCE));
    }

    public static FloatKeyframes parseSingle(JsonReader reader, LottieComposition composition) throws IOException {
        return new FloatKeyframes(parseList(reader, composition, FloatValueParser.INSTANCE));
    }

    public static IntegerListKeyframes parseWithInt(JsonReader reader, LottieComposition composition, int trim) throws IOException {
        return new IntegerListKeyframes(parseList(reader, composition, new IntegerListValueParser(trim)));
    }

    /**
     * Uses a fixed scale of 1f. Use parseListScaled when a factor must be applied.
     */
    public static <T> List<Keyframe<T>> parseList(
            JsonReader reader, LottieComposition composition, ValueParser<T> valueParser) throws IOException {
        return KeyframesParser.parse(reader, composition, 1f, valueParser);
    }

    public static <T> List<Keyframe<T>> parseListScaled(
            JsonReader reader, float scale, LottieComposition composition, ValueParser<T> valueParser) throws IOException {
        return KeyframesParser.parse(reader, composition, scale, valueParser);
    }
}
