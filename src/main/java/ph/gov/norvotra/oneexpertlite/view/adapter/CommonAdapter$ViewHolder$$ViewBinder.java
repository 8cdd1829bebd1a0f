/*
 * ButterKnife calls bind when CommonAdapter.ViewHolder is built. It finds each of the three views
 * by id in the row and casts it to the field's type, and a missing id makes findRequiredView fail.
 * unbind sets all three fields back to null.
 */
package ph.gov.norvotra.oneexpertlite.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import ph.gov.norvotra.oneexpertlite.R;

/**
 * Binds ivIcon, tvTitle and tvSubtitle from item_record by id.
 */
public class CommonAdapter$ViewHolder$$ViewBinder<T extends CommonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> { 
public void bind(final ButterKnife.Finder finder, T target, Object source) {
 View view; 
view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"); target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
 view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"); target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
 view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'tvSubtitle'"); target.tvSubtitle = finder.castView(view, R.id.tv_subtitle, "field 'tvSubtitle'"); }
public void unbind(T target) { target.ivIcon = null;
 target.tvTitle = null;
 target.tvSubtitle = null; } }
