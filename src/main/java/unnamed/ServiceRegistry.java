package unnamed;

import java.util.List;

import io.reactivex.Observable;

/**
 * Adds, removes and looks up services for a view contract of type V.
 */
public interface ServiceRegistry<V extends PrimaryHandler> extends MvpPresenter<V>, ProfileViewContract<V> {

    Observable<Boolean> removeService(ServiceRemoveDto removeDto);

    Observable<Boolean> attachService(ServiceDTO dto, String deviceId);

    ApiPageLoader<ServiceInfo> findServices(String serviceId);

    /** The image file extensions a service picture may have. */
    List<String> getAllowedTypes();

}
