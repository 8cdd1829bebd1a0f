/*
 * Binds the title and description text views of one expertise row to the fields of an
 * ExpertiseAdapter.ViewHolder, and nulls them on unbind.
 */
package ph.gov.norvotra.oneexpertlite.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ph.gov.norvotra.oneexpertlite.R;

public class ExpertiseAdapter$ViewHolder$$ViewBinder<T extends ExpertiseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> { 
public void bind(final ButterKnife.Finder finder, T target, Object source) {
 View view; 
// Each view is found by id in the row and cast to its field's type; if the id is missing, the
// quoted field name is reported.
view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"); target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
 view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"); target.tvDescription = finder.castView(view, R.id.tv_description, "field 'tvDescription'"); }
public void unbind(T target) { target.tvName = null;
 target.tvDescription = null; } }
