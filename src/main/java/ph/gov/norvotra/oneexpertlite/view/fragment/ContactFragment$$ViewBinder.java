/*
 * Binds the RecyclerView and the empty-state layout of the fragment's view to rvAffiliation and
 * mRlEmpty, and nulls both on unbind.
 */
package ph.gov.norvotra.oneexpertlite.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import ph.gov.norvotra.oneexpertlite.R;

public class ContactFragment$$ViewBinder<T extends ContactFragment> implements ButterKnife.ViewBinder<T> { 
public void bind(final ButterKnife.Finder finder, T target, Object source) {
 View view; 
// Both ids must exist in the inflated layout, or binding fails and names the missing field.
view = finder.findRequiredView(source, R.id.rv_affiliation, "field 'rvAffiliation'"); target.rvAffiliation = finder.castView(view, R.id.rv_affiliation, "field 'rvAffiliation'"); 
view = finder.findRequiredView(source, R.id.rl_empty, "field 'mRlEmpty'"); target.mRlEmpty = finder.castView(view, R.id.rl_empty, "field 'mRlEmpty'"); }
public void unbind(T target) { target.rvAffiliation = null;
 target.mRlEmpty = null; } }
