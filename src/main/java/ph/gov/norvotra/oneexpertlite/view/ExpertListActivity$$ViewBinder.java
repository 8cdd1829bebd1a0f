/*
 * Binds ExpertListActivity's four annotated view fields: the list, toolbar, search input and
 * result label. Each is looked up by resource id in the given source and cast to its field's type.
 * unbind sets them back to null.
 */
package ph.gov.norvotra.oneexpertlite.view;

import android.view.View;

import butterknife.ButterKnife;

import ph.gov.norvotra.oneexpertlite.R;

public class ExpertListActivity$$ViewBinder<T extends ExpertListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent; castView
        // converts the view to the field's type.
        view = finder.findRequiredView(source, R.id.rv_experts, "field 'mRvExperts'");
        target.mRvExperts = finder.castView(view, R.id.rv_experts, "field 'mRvExperts'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
        target.mEtSearch = finder.castView(view, R.id.et_search, "field 'mEtSearch'");
        view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch'");
        target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");

    }

    @Override
    public void unbind(T target) {
        // Releases every bound view reference so the activity no longer holds its views.
        target.mRvExperts = null;
        target.mToolbar = null;
        target.mEtSearch = null;
        target.mTvSearch = null;
    }

}
