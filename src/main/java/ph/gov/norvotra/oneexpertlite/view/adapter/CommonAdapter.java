/*
 * Shows any mix of CommonRecord rows, such as Work, Project and Training, in one RecyclerView.
 * addItems appends to the adapter's list, onCreateViewHolder inflates item_record, and
 * onBindViewHolder asks each record for its icon resource, title and subtitle. A subtitle's
 * newline makes the subtitle TextView show a second line.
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
import ph.gov.norvotra.oneexpertlite.model.CommonRecord;

/**
 * Lists records of any kind by their icon, title and subtitle, using the item_record layout.
 */
public class CommonAdapter extends RecyclerView.Adapter<CommonAdapter.ViewHolder> {

    private List<CommonRecord> records = new ArrayList<>();

    /**
     * Takes List<CommonRecord>, so a List<Work> must be copied or cast to this type first. The
     * RecyclerView is not notified here.
     */
    public void addItems(List<CommonRecord> records) {
        this.records.addAll(records);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_record, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        CommonRecord record = records.get(i);
        // getIcon must return a drawable resource id, because it goes straight to
        // setImageResource.
        viewHolder.ivIcon.setImageResource(record.getIcon());
        viewHolder.tvTitle.setText(record.getTitle());
        viewHolder.tvSubtitle.setText(record.getSubTitle());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_subtitle)
        TextView tvSubtitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
