/*
 * Wires MainActivity's views through ButterKnife: bind looks up each view by resource ID inside
 * source, casts it into the matching package-private field of target, and attaches the retry click
 * handler; unbind clears those fields again.
 */
package ph.gov.norvotra.oneexpertlite.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ph.gov.norvotra.oneexpertlite.R;

public class MainActivity$$ViewBinder<T extends ph.gov.norvotra.oneexpertlite.view.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the ID is absent from the inflated layout, and the quoted
    // description names the field in that error.
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = finder.castView(view, R.id.loader, "field 'loader'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressbar'");
    target.mProgressbar = finder.castView(view, R.id.progressBar, "field 'mProgressbar'");
    view = finder.findRequiredView(source, R.id.tv_wait, "field 'mTvWait'");
    target.mTvWait = finder.castView(view, R.id.tv_wait, "field 'mTvWait'");
    view = finder.findRequiredView(source, R.id.ll_failure, "field 'mLlFailure'");
    target.mLlFailure = finder.castView(view, R.id.ll_failure, "field 'mLlFailure'");
    // The retry button is looked up only to attach the listener; no field keeps it, so unbind has
    // nothing to clear for it, and the listener stays on the view.
    view = finder.findRequiredView(source, R.id.btn_try, "method 'tryAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.tryAgain();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.loader = null;
    target.mProgressbar = null;
    target.mTvWait = null;
    target.mLlFailure = null;
  }
}
