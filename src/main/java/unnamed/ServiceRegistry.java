package unnamed;

/**
 * Adds, removes and looks up services for a view contract of type V.
 */
public interface ServiceRegistry<V extends PrimaryHandler> extends ProfileViewContract<V> {

    ApiObservable<Boolean> removeService(ServiceRemoveDto removeDto);

    ApiObservable<Boolean> attachService(ServiceDTO dto, String deviceId);

    Multimap<String, ServiceInfo> findServices(String serviceId);

}
