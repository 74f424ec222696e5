package unnamed;

/**
 * Posted when a website-template payment link is opened. Posted on the EventBus.
 */
public class WebSiteTemplatePaymentEvent {

    public WebSiteTemplatePaymentEvent() {
    }
}
