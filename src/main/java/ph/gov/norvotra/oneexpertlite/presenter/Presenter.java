/*
 * Marker interface with no methods, implemented by ExpertPresenter.
 */
package ph.gov.norvotra.oneexpertlite.presenter;

public interface  Presenter {
}
