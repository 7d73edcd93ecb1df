/*
 * Lists CourseCategory entries in a RecyclerView, each row showing a cover, the category name and
 * its summary. Rows are created with the shared click listener, bound from the list by position,
 * and tagged with their category. A tap then reports the category object and its adapter position
 * to the listener.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.dalsalix.xmpp.R;

public class TeacherStudioAdapter extends RecyclerView.Adapter {

  private Context context;

  private LayoutInflater inflater;

  private List<CourseCategory> items;

  private ItemClickListener listener;

  public TeacherStudioAdapter(Context context, ItemClickListener listener, List<CourseCategory> items) {
    this.context = context;
    inflater = LayoutInflater.from(context);
    this.listener = listener;
    this.items = items;
    // A null list becomes an empty one, so the adapter starts with zero rows.
    if (this.items == null) {
      this.items = new ArrayList<CourseCategory>();
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createStudioViewHolder(parent, viewType);
  }

  public void bindStudio(StudioViewHolder holder, int position) {
    CourseCategory category = items.get(position);
    ImageLoader.getInstance(context)
        .loadImageWithPlaceholder(category.avatar, holder.cover, R.drawable.default_icon_sutio);
    holder.description.setText(category.name);
    holder.intro.setText(category.summary);
    // Rebinding a recycled row replaces the previous category tag, so a click reports the category
    // the row currently shows.
    holder.bindTag(category);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // There is a single view type, so each holder here was built by createStudioViewHolder.
    StudioViewHolder courseHolder = (StudioViewHolder) holder;
    bindStudio(courseHolder, position);
  }

  public StudioViewHolder createStudioViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_teacher_studio, parent, false);
    return new StudioViewHolder(view, listener);
  }

  public class StudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    View view;

    ImageView cover;

    TextView description;

    TextView intro;

    ItemClickListener listener;

    public StudioViewHolder(View itemView, ItemClickListener listener) {
      super(itemView);
      this.view = itemView;
      cover = (ImageView) view.findViewById(R.id.iv_teacher_studio);
      description = (TextView) view.findViewById(R.id.tv_teacher_studio_description);
      intro = (TextView) view.findViewById(R.id.tv_teacher_studio_intro);

      this.listener = listener;
      // The whole row is clickable here, unlike LiveAdvanceAdapter, where only the cover is.
      this.view.setOnClickListener(this);
    }

    public void bindTag(Object tag) {
      if (view != null) {
        view.setTag(tag);
      }
    }

    @Override
    public void onClick(View v) {
      if (listener != null) {
        // getAdapterPosition can be -1 (RecyclerView.NO_POSITION) while the row is being removed,
        // and the listener receives that value unchanged.
        listener.onItemClick(v, getItemTag(), getAdapterPosition());
      }
    }

    public Object getItemTag() {
      return view != null ? view.getTag() : null;
    }

  }

}
