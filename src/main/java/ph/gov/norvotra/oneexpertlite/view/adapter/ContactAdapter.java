/*
 * Shows an expert's staff members as RecyclerView rows, each with a name, email, stored contact
 * numbers and an address. Callers append StaffDetail items with addItems. The RecyclerView then
 * reads getItemCount, builds holders from the item_contact layout, and calls onBindViewHolder to
 * fill each holder from the item at its position. During each bind, the contact records are
 * queried again by staff id.
 */
package ph.gov.norvotra.oneexpertlite.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ph.gov.norvotra.oneexpertlite.R;
import ph.gov.norvotra.oneexpertlite.model.StaffContact;
import ph.gov.norvotra.oneexpertlite.model.StaffDetail;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {

    private List<StaffDetail> staff = new ArrayList<>();
    private ExpertAdapter.ExpertListener mListener;

    private Activity mActivity;

    /**
     * This does not notify the RecyclerView, so the new rows show only when it next reads the
     * count, for example on its first layout after setAdapter.
     */
    public void addItems(List<StaffDetail> staff) {
        this.staff.addAll(staff);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup
                .getContext()).inflate(R.layout.item_contact, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        // The parent's context must be an Activity, or this cast throws.
        mActivity = (Activity) viewGroup.getContext();
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        StaffDetail staffDetail = getItem(i);
        // Because this is string concatenation, a null first or last name is shown as the text
        // "null".
        viewHolder.tvName.setText(staffDetail.getFirstName() + " " + staffDetail.getLastName());
        viewHolder.tvEmail.setText(staffDetail.getEmail());
        // The stored contacts of this staff row, one "type: number" per line.
        String contacts = "";
        // The staff id is passed as a string bound to the placeholder, and the query runs on
        // whatever thread binds the row.
        for (StaffContact sc : StaffContact.find(StaffContact.class, "staff_id = ?", String.valueOf(staffDetail.getId())))
            contacts += sc.getContactType() + ": " + sc.getContactNo() + "\n";
        // Trimming removes the newline left after the last entry, so "Mobile: a\nOffice: b\n" is
        // shown as two lines with no blank line after them; no records gives an empty field.
        viewHolder.tvContact.setText(contacts.trim());
        // The address is parsed as HTML so that its markup renders. A null address is turned into
        // an empty string before parsing.
        viewHolder.tvAddress.setText(Html.fromHtml(staffDetail.getAddress() == null ? "" : staffDetail.getAddress()));
    }

    @Override
    public int getItemCount() {
        return staff.size();
    }

    public StaffDetail getItem(int position) {
        return staff.get(position);
    }

    /**
     * The constructor fills the four fields by calling ButterKnife.bind on the inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_email)
        TextView tvEmail;
        @Bind(R.id.tv_contact)
        TextView tvContact;
        @Bind(R.id.tv_address)
        TextView tvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
