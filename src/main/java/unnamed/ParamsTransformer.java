/*
 * Replaces an accessibility info's value with its mapped entry in params; value "a" with params
 * {"a": "b"}, for example, yields "b", and an unmatched value is kept.
 */
package unnamed;

import java.util.Map;

public class ParamsTransformer implements ModelTransformer<AccessibilityInfo> {

    public AccessibilityInfo transform(AccessibilityInfo routeModel, Map<String, String> params) {
        AccessibilityInfo.AccessibilityInfoBuilder infoBuilder = routeModel.toBuilder();
        if (params.containsKey(infoBuilder.getValue())) {
            infoBuilder.setValue(params.get(infoBuilder.getValue()));
        }
        return infoBuilder.build();
    }
}
