/*
 * ButterKnife runs bind from AffiliationAdapter.ViewHolder's constructor. findRequiredView fails
 * if either id is missing from the row, and unbind clears both fields so the holder lets go of its
 * views.
 */
package ph.gov.norvotra.oneexpertlite.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import ph.gov.norvotra.oneexpertlite.R;

/**
 * Binds tvName and ivLogo from item_affiliation by id.
 */
public class AffiliationAdapter$ViewHolder$$ViewBinder<T extends AffiliationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> { 
public void bind(final ButterKnife.Finder finder, T target, Object source) {
 View view; 
view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"); target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
 view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'"); target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'"); }
public void unbind(T target) { target.tvName = null;
 target.ivLogo = null; } }
