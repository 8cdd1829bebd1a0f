/*
 * Binds the rv_affiliation RecyclerView of the fragment's view to its rvAffiliation field and
 * clears it on unbind; a missing id fails naming that field.
 */
package ph.gov.norvotra.oneexpertlite.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import ph.gov.norvotra.oneexpertlite.R;

public class AffiliationFragment$$ViewBinder<T extends AffiliationFragment> implements ButterKnife.ViewBinder<T> { 
public void bind(final ButterKnife.Finder finder, T target, Object source) {
 View view; 
view = finder.findRequiredView(source, R.id.rv_affiliation, "field 'rvAffiliation'"); target.rvAffiliation = finder.castView(view, R.id.rv_affiliation, "field 'rvAffiliation'"); }
public void unbind(T target) { target.rvAffiliation = null; } }
