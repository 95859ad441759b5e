package app.language2;

import inflate.RowInflateCallback;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.HistoryFragmentRef;

import com.facebook.ads.NativeBannerAd;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import java.util.ArrayList;

/** Holds user's history content/entries. */
public final class HistoryAdapter extends RecyclerView.Adapter {

  public HistoryAdapter parentAdapter;

  public static NativeBannerAd bannerAd;

  public HistoryFragmentRef host;

  public ArrayList items;
  public LayoutInflater inflater;

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
      return position;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
    // history_lazy_row is inflated and returned in the holder; history_layout_row is inflated
    // here too and handed to RowInflateCallback, which binds it (AsyncLayoutInflater is not among
    // the served libraries, so the row is inflated on the spot).
    ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.history_lazy_row, parent, false);

    RowInflateCallback rowInflateCallback = new RowInflateCallback(position, this, itemView);
    rowInflateCallback.onInflateFinished(inflater.inflate(R.layout.history_layout_row, parent, false), R.layout.history_layout_row, parent);
    return new HistoryViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
  }
}
