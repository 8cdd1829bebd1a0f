/*
 * Wires SearchResultActivity's four views through ButterKnife: bind finds each by resource ID
 * inside source and casts it into the matching package-private field of target, throwing if any is
 * absent; unbind nulls them, and no click handlers are attached.
 */
package ph.gov.norvotra.oneexpertlite.view;

import android.view.View;

import butterknife.ButterKnife;

import ph.gov.norvotra.oneexpertlite.R;

public class SearchResultActivity$$ViewBinder<T extends ph.gov.norvotra.oneexpertlite.view.SearchResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_experts, "field 'mRvExperts'");
    target.mRvExperts = finder.castView(view, R.id.rv_experts, "field 'mRvExperts'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch'");
    target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    // rl_empty is the panel shown in place of the list when a search finds nothing.
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'mRlEmpty'");
    target.mRlEmpty = finder.castView(view, R.id.rl_empty, "field 'mRlEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.mRvExperts = null;
    target.mToolbar = null;
    target.mTvSearch = null;
    target.mRlEmpty = null;
  }
}
