/*
 * Shows a list of SampleItem entries in a RecyclerView. Each row is inflated from the
 * sample_recyclarview layout and shows an image and a text label. The list is held by reference,
 * so its size and contents at bind time decide what appears.
 */
package app.promo.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvara.january.lulu_box.R;

import java.util.ArrayList;

public class SampleAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<SampleItem> items;

    public SampleAdapter(ArrayList<SampleItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView);
            title = itemView.findViewById(R.id.textView);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's size params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.sample_recyclarview, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns ItemViewHolder.
        ItemViewHolder vh = (ItemViewHolder) holder;
        SampleItem item = items.get(position);

        vh.image.setImageResource(item.imageRes);
        vh.title.setText(item.label);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
