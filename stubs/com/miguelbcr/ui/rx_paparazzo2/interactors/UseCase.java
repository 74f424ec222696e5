// Stand-in for RxPaparazzo's UseCase (library not served): one step of a pick (asking for
// permissions, fetching a file, ...) that gives its result as an Observable.
package com.miguelbcr.ui.rx_paparazzo2.interactors;

import io.reactivex.Observable;

public abstract class UseCase<D> {

    public abstract Observable<D> react();
}
