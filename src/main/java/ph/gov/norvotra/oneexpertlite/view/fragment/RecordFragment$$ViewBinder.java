/*
 * Finds four required views in the source by id and casts each into the matching field of a
 * RecordFragment target; unbind sets those same fields back to null. Each description string names
 * the target field, so a missing id reports which field failed.
 */
package ph.gov.norvotra.oneexpertlite.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import ph.gov.norvotra.oneexpertlite.R;

public class RecordFragment$$ViewBinder<T extends ph.gov.norvotra.oneexpertlite.view.fragment.RecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_affiliation, "field 'rvAffiliation'");
    target.rvAffiliation = finder.castView(view, R.id.rv_affiliation, "field 'rvAffiliation'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'mRlEmpty'");
    target.mRlEmpty = finder.castView(view, R.id.rl_empty, "field 'mRlEmpty'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'mTvEmpty'");
    target.mTvEmpty = finder.castView(view, R.id.tv_empty, "field 'mTvEmpty'");
    view = finder.findRequiredView(source, R.id.iv_empty, "field 'mIvEmpty'");
    target.mIvEmpty = finder.castView(view, R.id.iv_empty, "field 'mIvEmpty'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields after unbinding stops the fragment from holding the old view hierarchy
    // once its view is gone.
    target.rvAffiliation = null;
    target.mRlEmpty = null;
    target.mTvEmpty = null;
    target.mIvEmpty = null;
  }
}
