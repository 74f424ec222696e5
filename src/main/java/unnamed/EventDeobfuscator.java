package unnamed;

import java.util.Map;

/**
 * Puts the original class names back into an event's view info, using the obfuscated-to-original
 * class map of the app build.
 */
public class EventDeobfuscator {

    public AnalyticsEvent deobfuscate(AnalyticsEvent event, Map<String, String> classMappings) {
        if (classMappings.isEmpty() || event.getKindCase() != AnalyticsEvent.KindCase.EVENT) {
            return event;
        }
        HeapEvent payload = event.getEventPayload();
        HeapEvent.TouchEvent touch = payload.getTouchEvent();
        ViewInfo viewInfo = (ViewInfo) touch.get(2);
        String original = classMappings.get(viewInfo.getClassName());
        if (original == null) {
            return event;
        }
        HeapEvent.TouchEvent.HeapEventBuilder touchBuilder = touch.toBuilder()
                .setViewInfo(viewInfo.toBuilder().setClassName(original));
        return event.toBuilder()
                .setEventPayload(payload.toBuilder().setTouchEvent(touchBuilder))
                .build();
    }
}
