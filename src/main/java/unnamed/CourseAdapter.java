/*
 * Shows a list of ModelLesson entries in a RecyclerView, one cover image per row.
 * onCreateViewHolder inflates a row and hands it the shared click listener. onBindViewHolder loads
 * the lesson's avatar and stores the lesson as the row's tag. The holder later passes that tag
 * back on click, along with the adapter position.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import com.dalsalix.xmpp.R;

public class CourseAdapter extends RecyclerView.Adapter {

  private Context context;

  private LayoutInflater inflater;

  private List<ModelLesson> items;

  private ItemClickListener listener;

  public CourseAdapter(Context context, ItemClickListener listener, List<ModelLesson> items) {
    this.context = context;
    inflater = LayoutInflater.from(context);
    this.listener = listener;
    this.items = items;
    // A null list is replaced by an empty one, so getItemCount and getItems never see null.
    if (this.items == null) {
      this.items = new ArrayList<ModelLesson>();
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createCourseViewHolder(parent, viewType);
  }

  public void bindCourse(CourseViewHolder holder, int position) {
    ModelLesson course = items.get(position);

    ImageLoader2.getInstance().displayImage(course.avatar, holder.cover, R.drawable.default_icon_discover);

    holder.bindTag(course);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Only one view type exists, so every holder created here is a CourseViewHolder and the cast
    // holds.
    CourseViewHolder courseHolder = (CourseViewHolder) holder;
    bindCourse(courseHolder, position);
  }



  public CourseViewHolder createCourseViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_model_course, parent, false);
    return new CourseViewHolder(view, listener);
  }

  public class CourseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    View view;

    ImageView cover;

    ItemClickListener listener;

    public CourseViewHolder(View itemView, ItemClickListener listener) {
      super(itemView);
      this.view = itemView;
      cover = (ImageView) view.findViewById(R.id.iv_model_course);
      this.listener = listener;
      this.view.setOnClickListener(this);
    }

    /**
     * The tag is how a click finds its lesson; rebinding a recycled row overwrites it.
     */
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

  public List<ModelLesson> getItems() {
    return items;
  }
}
