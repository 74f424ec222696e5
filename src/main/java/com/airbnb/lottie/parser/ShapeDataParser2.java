package com.airbnb.lottie.parser;

import android.graphics.PointF;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser2 implements ValueParser<ShapeData> {
    public static final ShapeDataParser2 INSTANCE = new ShapeDataParser2();
    public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

    @Override
    public ShapeData parse(
            JsonReader reader, float scale) throws IOException {
        // The object may come wrapped in an array. The END_ARRAY check after the object mirrors
        // this check.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
        }

        reader.beginObject();

        List<PointF> pathPoints = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;

        boolean closed = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    closed = reader.nextBoolean();
                    break;
                case 1:
                    pathPoints = JsonUtils.jsonToPoints(reader, scale);
                    break;
                case 2:
                    inTangents = JsonUtils.jsonToPoints(reader, scale);
                    break;
                case 3:
                    outTangents = JsonUtils.jsonToPoints(reader, scale);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();

        if (reader.peek() == JsonReader.Token.END_ARRAY) {
            reader.endArray();
        }

        // All three of "v", "i" and "o" are required. If any is absent, this throws, even when "c"
        // was read.
        if (pathPoints == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        // An empty vertex list gives an open shape at a default PointF with no curves, whatever
        // "c" said.
        if (pathPoints.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
        }


        int length = pathPoints.size();
        PointF point = pathPoints.get(0);
        List<CubicCurveData> curves = new ArrayList<>(length);
        // Curve i runs from vertex i-1 to vertex i. Tangents are offsets added to their own
        // vertex: for example, vertex (10,0) with in-tangent (-2,0) gives cp2 (8,0). Both tangent
        // lists need at least as many entries as pathPoints, or get() throws.
        for (int i = 1; i < length; i++) {
            PointF vertex = pathPoints.get(i);
            PointF previousVertex = pathPoints.get(i - 1);

            PointF cp1 = outTangents.get(i - 1);
            PointF cp2 = inTangents.get(i);

            PointF shapeCp1 = MiscUtils.addPoints(previousVertex, cp1);
            PointF shapeCp2 = MiscUtils.addPoints(vertex, cp2);

            curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertex));
        }

        // A closed path adds one more curve, from the last vertex back to the first. It uses the
        // last out-tangent and the first in-tangent.
        if (closed) {
            PointF vertex = pathPoints.get(0);
            PointF previousVertex = pathPoints.get(length - 1);

            PointF cp1 = outTangents.get(length - 1);
            PointF cp2 = inTangents.get(0);

            PointF shapeCp1 = MiscUtils.addPoints(previousVertex, cp1);
            PointF shapeCp2 = MiscUtils.addPoints(vertex, cp2);

            curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertex));
        }

        return new ShapeData(point, closed, curves);
    }
}
