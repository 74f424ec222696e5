package unnamed;

import io.reactivex.Observable;

/**
 * Adds, removes and looks up services for a view contract of type V.
 */
public interface ServiceRegistry<V extends PrimaryHandler> extends ProfileViewContract<V> {

    Observable<Boolean> removeService(ServiceRemoveDto removeDto);

    Observable<Boolean> attachService(ServiceDTO dto, String deviceId);

    Multimap<String, ServiceInfo> findServices(String serviceId);

}
