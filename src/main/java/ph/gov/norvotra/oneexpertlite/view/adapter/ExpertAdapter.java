/*
 * Lists experts as clickable rows that show a name, an expertise title and a photo. Taps are
 * reported through the ExpertListener given to the constructor. addExperts appends to the list and
 * refreshes it, while resetItems empties the list. Holders come from the item_expert layout, and
 * onBindViewHolder fills each one from the Expert at its position.
 */
package ph.gov.norvotra.oneexpertlite.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ph.gov.norvotra.oneexpertlite.R;
import ph.gov.norvotra.oneexpertlite.model.Expert;
import ph.gov.norvotra.oneexpertlite.util.PhotoUtil;

public class ExpertAdapter extends RecyclerView.Adapter<ExpertAdapter.ViewHolder> {

    /**
     * Callback that receives the Expert whose row was tapped.
     */
    public interface ExpertListener {
        void onSelect(Expert expert);
    }

    private List<Expert> mExperts = new ArrayList<>();
    /**
     * This may be null; in that case clicks are ignored.
     */
    private ExpertAdapter.ExpertListener mListener;

    public ExpertAdapter(ExpertListener listener) {
        this.mListener = listener;
    }

    public void addExperts(List<Expert> experts) {
        this.mExperts.addAll(experts);
        // Notifying right away redraws every row, so experts added after the list is shown appear
        // at once.
        this.notifyDataSetChanged();
    }

    public void resetItems() {
        // No notify happens here. The RecyclerView keeps its old count until addExperts or another
        // notify runs, so clear and add in that order.
        mExperts.clear();
    }

    @Override
    public ExpertAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expert, parent, false);
        return new ExpertAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The expert is final so the click listener below can capture it. Each bind installs a new
        // listener, so a recycled row reports the expert it now shows.
        final Expert e = getItem(position);
        holder.tvName.setText(e.getFullName());
        holder.tvAbout.setText(e.getExpertiseTitle());
        // Uses the row's own context to load the photo from the expert's URL into the image view.
        PhotoUtil.loadImage(holder.itemView.getContext(), holder.image, e.getPhotoUrl());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onSelect(e);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mExperts.size();
    }

    public Expert getItem(int position) {
        return mExperts.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_about)
        TextView tvAbout;
        @Bind(R.id.iv_expert)
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
