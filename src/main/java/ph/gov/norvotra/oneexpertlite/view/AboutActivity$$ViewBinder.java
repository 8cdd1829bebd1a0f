/*
 * ButterKnife calls bind to find R.id.toolbar in the source and assign it to the activity's
 * mToolbar, failing if that view is absent. It calls unbind to set the field back to null.
 */
package ph.gov.norvotra.oneexpertlite.view;

import android.view.View;

import butterknife.ButterKnife;

import ph.gov.norvotra.oneexpertlite.R;

public class AboutActivity$$ViewBinder<T extends ph.gov.norvotra.oneexpertlite.view.AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
  }
}
