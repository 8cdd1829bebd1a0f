/*
 * Shows an expert's fields of expertise as rows with a title and a description. Callers append
 * Expertise items with addItems. The RecyclerView builds holders from the item_expertise layout
 * and binds each one from the item at its position.
 */
package ph.gov.norvotra.oneexpertlite.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ph.gov.norvotra.oneexpertlite.R;
import ph.gov.norvotra.oneexpertlite.model.Expertise;

public class ExpertiseAdapter extends RecyclerView.Adapter<ExpertiseAdapter.ViewHolder> {

    private List<Expertise> expertise = new ArrayList<>();
    private ExpertAdapter.ExpertListener mListener;

    private Activity mActivity;

    /**
     * No notify is sent, so items must be added before the list's first layout or followed by a
     * notify.
     */
    public void addItems(List<Expertise> expertise) {
        this.expertise.addAll(expertise);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup
                .getContext()).inflate(R.layout.item_expertise, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        // The parent's context must be an Activity for this cast to succeed.
        mActivity = (Activity) viewGroup.getContext();
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Inside this method the local variable hides the list field of the same name, but getItem
        // still reads the field.
        Expertise expertise = getItem(i);
        viewHolder.tvName.setText(expertise.getExpertiseTitle());
        viewHolder.tvDescription.setText(expertise.getExpertiseDesc());
    }

    @Override
    public int getItemCount() {
        return expertise.size();
    }

    public Expertise getItem(int position) {
        return expertise.get(position);
    }

    /**
     * The constructor fills both fields through ButterKnife.bind on the inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_description)
        TextView tvDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
