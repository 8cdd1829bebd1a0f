/*
 * Binds the name, about-text and photo views of one expert row to the fields of an
 * ExpertAdapter.ViewHolder, and clears those fields again on unbind.
 */
package ph.gov.norvotra.oneexpertlite.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ph.gov.norvotra.oneexpertlite.R;

public class ExpertAdapter$ViewHolder$$ViewBinder<T extends ExpertAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> { 
public void bind(final ButterKnife.Finder finder, T target, Object source) {
 View view; 
// Each view is found by id in the row and cast to its field's type; a missing id fails with the
// quoted field name.
view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"); target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
 view = finder.findRequiredView(source, R.id.tv_about, "field 'tvAbout'"); target.tvAbout = finder.castView(view, R.id.tv_about, "field 'tvAbout'");
 view = finder.findRequiredView(source, R.id.iv_expert, "field 'image'"); target.image = finder.castView(view, R.id.iv_expert, "field 'image'"); }
/**
 * Clearing the fields releases the row's views from the holder.
 */
public void unbind(T target) { target.tvName = null;
 target.tvAbout = null;
 target.image = null; } }
