package app.language2;

import inflate.RowInflateCallback;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import callback.HistoryFragmentRef;

import com.facebook.ads.NativeBannerAd;
import com.sytatix.translation.voice.language.chat.interpreter.R;

import j3.h_2;

import q.c_2;
import q.d_2;

import java.util.ArrayList;

import n2.j0_2;
import n2.j1_2;

/** Holds user's history content/entries. */
public final class HistoryAdapter extends j0_2 {

  public HistoryAdapter parentAdapter;

  public static NativeBannerAd bannerAd;

  public HistoryFragmentRef host;

  public ArrayList items;
  public LayoutInflater inflater;

  @Override
  public int a() {
    return items.size();
  }

  @Override
  public int c(int position) {
      return position;
  }

  @Override
  public j1_2 f(RecyclerView parent, int position) {
    // history_lazy_row is inflated at once and returned in the holder; history_layout_row is only
    // requested here, with parent and RowInflateCallback attached to the request.
    ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.history_lazy_row, parent, false);

    h_2 asyncLayoutInflater = new h_2(parent.getContext(), 2);
    RowInflateCallback rowInflateCallback = new RowInflateCallback(position, this, itemView);
    c_2 asyncInflateRequest = (c_2) ((d_2) asyncLayoutInflater.c).b.g();
    // When no existing request object is returned, a new one is created.
    if (asyncInflateRequest == null) {
      asyncInflateRequest = new c_2();
    }
    asyncInflateRequest.a = asyncLayoutInflater;
    asyncInflateRequest.c = R.layout.history_layout_row;
    asyncInflateRequest.b = parent;
    asyncInflateRequest.e = rowInflateCallback;
    d_2 asyncInflater = (d_2) asyncLayoutInflater.c;
    try {
      // put may block and can be interrupted.
      asyncInflater.a.put(asyncInflateRequest);
    } catch (InterruptedException e) {
      // Rethrown unchecked, since this override cannot declare a checked exception.
      throw new RuntimeException("Failed to enqueue async inflate request", e);
    }
    return new HistoryViewHolder(itemView);
  }

  @Override
  public void e(j1_2 viewHolder, int position) {
    HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
  }
}
