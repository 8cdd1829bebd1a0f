/*
 * Binds the four text views of one contact row to the fields of a ContactAdapter.ViewHolder, and
 * releases them again when the holder is unbound.
 */
package ph.gov.norvotra.oneexpertlite.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ph.gov.norvotra.oneexpertlite.R;

public class ContactAdapter$ViewHolder$$ViewBinder<T extends ContactAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> { 
public void bind(final ButterKnife.Finder finder, T target, Object source) {
 View view; 
// Each lookup searches the row view for the id and casts it to the field's type; if the id is
// missing, the quoted field name appears in the error.
view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"); target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
 view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'"); target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
 view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'"); target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
 view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"); target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'"); }
/**
 * Nulling the fields drops the holder's references to the row's views.
 */
public void unbind(T target) { target.tvName = null;
 target.tvEmail = null;
 target.tvContact = null;
 target.tvAddress = null; } }
