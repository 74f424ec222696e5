/*
 * Turns a flat list of numbers into a GradientColor. The list holds pointCount stops of four
 * values each (position, red, green, blue as fractions of 1), then optional position and opacity
 * pairs. parse builds fully opaque colors, then applyStopColors rewrites each alpha through
 * evaluateAlpha. When pointCount is -1, the first parse replaces it with the derived count, and
 * later parses reuse that value.
 */
package com.airbnb.lottie.parser;

import android.graphics.Color;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ColorStopParser implements ValueParser<GradientColor> {
    public int pointCount;

    public ColorStopParser(int points) {
        pointCount = points;
    }

    @Override
    public GradientColor parse(JsonReader reader, float scale) throws IOException {
        List<Float> rawGradientData = new ArrayList<>();
        // The numbers may sit in their own array or directly in the reader's current container;
        // hasNext stops at the end of either.
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            rawGradientData.add((float) reader.nextDouble());
        }
        if (isArray) {
            reader.endArray();
        }

        // With 10 numbers and no count, pointCount becomes 10 / 4 = 2, and the 2 numbers left over
        // form one opacity stop.
        if (pointCount == -1) {
            // No count given: derive it from the data, four values per stop.
            pointCount = rawGradientData.size() / 4;
        }

        // Each color stop is four values: position, red, green, blue.
        float[] positions = new float[pointCount];
        int[] colors = new int[pointCount];

        // r and g live outside the loop because a stop's four numbers arrive over four iterations;
        // the blue case completes the color.
        int r = 0;
        int g = 0;
        int b;
        for (int i = 0; i < pointCount * 4; i++) {
            int colorIndex = i / 4;

            double val = rawGradientData.get(i);
            switch (i % 4) {
                case 0:
                    positions[colorIndex] = (float) val;
                    break;
                case 1:
                    // Fractions are scaled to 0..255 and truncated, so 0.5 becomes 127.
                    r = (int) (val * 255);
                    break;
                case 2:
                    g = (int) (val * 255);
                    break;
                case 3:
                    b = (int) (val * 255);
                    // Parsed all of the values for this point.
                    // Use Color.argb to store.
                    colors[colorIndex] = Color.argb(255, r, g, b);
                    break;
            }
        }

        GradientColor gradientColor = new GradientColor(positions, colors);
        applyStopColors(gradientColor, rawGradientData);
        return gradientColor;
    }

    /**
     * Applies the opacity stops that follow the color stops, given as position, opacity pairs,
     * to the alpha channel of each color.
     */
    public final void applyStopColors(GradientColor gradientColor, List<Float> array) {

        // Opacity pairs start right after the color stops; with 2 stops that is index 8.
        int startingIndex = pointCount * 4;
        if (array.size() <= startingIndex) {
            // No opacity stops.
            return;
        }
        int opacityStops = (array.size() - startingIndex) / 2;
        double[] opacityStopPositions = new double[opacityStops];
        double[] opacityStopOpacities = new double[opacityStops];

        // startingIndex is a multiple of four, so even indexes hold positions and odd ones hold
        // opacities; j moves on only after an opacity completes a pair.
        for (int i = startingIndex, j = 0; i < array.size(); i++) {
            if (i % 2 == 0) {
                opacityStopPositions[j] = array.get(i);
            } else {
                opacityStopOpacities[j] = array.get(i);
                j++;
            }
        }

        for (int i = 0; i < gradientColor.getSize(); i++) {
            int color = gradientColor.getColors()[i];
            int alpha = evaluateAlpha(gradientColor.getPositions()[i], opacityStopPositions, opacityStopOpacities);
            color = Color.argb(alpha,
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color));
            gradientColor.getColors()[i] = color;
        }
    }

    /**
     * Finds the first opacity stop at or after position and interpolates linearly from the stop
     * before it, clamped so that a position before the first stop takes the first opacity; if no
     * stop is found, the last opacity is used. With stops at 0 (opacity 1) and 1 (opacity 0),
     * position 0.25 gives 0.75, which is alpha 191.
     */
    public final int evaluateAlpha(double position, double[] stopPositions, double[] stopOpacities) {
        double endOpacity = stopOpacities[stopOpacities.length - 1];
        for (int i = 1; i < stopPositions.length; i++) {
            double startStopPosition = stopPositions[i - 1];
            double endStopPosition = stopPositions[i];
            if (stopPositions[i] >= position) {
                double percentage = (position - startStopPosition) / (endStopPosition - startStopPosition);
                percentage = Math.max(0, Math.min(1, percentage));
                endOpacity = MiscUtils.lerp(stopOpacities[i - 1], stopOpacities[i], percentage);
                break;
            }
        }
        return (int) (endOpacity * 255);
    }
}
