/*
 * Builds the dictionary result screen from a SearchResult passed in the arguments under "result".
 * onCreateView inflates the layout and binds its views into a ResultBinding. It records the
 * searched word in tbl_word, then fills or hides the origin and phonetic rows. It builds one
 * DetailsFragment per entry of the result's "parts" list and shows them in a ViewPager2 linked to
 * a TabLayout. SpeakClickListener reads the views through the public binding field when clicked,
 * so binding is assigned before any listener is attached.
 */
package app.dictionary.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.core.ResultBinding;
import app.tasks.TypedHolder;

import callbacks.ErrorHandler;

import com.tortator.dictionary.repository.DictionaryRepository;
import com.tortator.speakwidget.SpeakWidget;
import com.google.android.material.tabs.TabLayout;
import com.sytatix.translation.voice.language.chat.interpreter.R;
import com.sytatix.translation.voice.language.chat.interpreter.backend.DictionaryDbHelper;

import dictionary.details.DetailsFragment;
import dictionary.ui.ResultPagerAdapter;

import ui.tabs.TabLayoutMediator;

import search.SearchResult;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ResultFragment extends Fragment
{
    // Constants -----------------------------------------------------------------------------------
    
    public static final int DEFAULT_INDEX = 0;
    
    
    // Fields --------------------------------------------------------------------------------------
    
    public ResultListener listener;
    /**
     * Assigned in onCreateView from the inflated layout; SpeakClickListener reads its views from
     * here.
     */
    public ResultBinding binding;
    
    
    // Override methods ----------------------------------------------------------------------------
    
    @Override
    public final void onAttach(final Context context)
    {
        super.onAttach(context);
        
        // The host context must implement ResultListener, or this cast throws ClassCastException;
        // the null check only skips a null context.
        final ResultListener listener = (ResultListener) context;
        if (listener != null)
        {
            this.listener = listener;
        }
    }
    
    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View view = getLayoutInflater().inflate(R.layout.fragment_result, null, false);
        
        // Look up the required views; the id of the first missing one is reported
        ResultBinding inflated = null;
        // missingId is advanced before each lookup, so when the chain stops it names the first
        // view not found. For example, if origin and originSpeak exist but pagerDictionary does
        // not, it holds R.id.pagerDictionary.
        int missingId = R.id.origin;
        final TextView origin = view.findViewById(R.id.origin);
        if (origin != null)
        {
            missingId = R.id.originSpeak;
            final SpeakWidget originSpeak = view.findViewById(R.id.originSpeak);
            if (originSpeak != null)
            {
                missingId = R.id.pagerDictionary;
                final ViewPager2 pagerDictionary = view.findViewById(R.id.pagerDictionary);
                if (pagerDictionary != null)
                {
                    missingId = R.id.phonetic_text;
                    final TextView phoneticText = view.findViewById(R.id.phonetic_text);
                    if (phoneticText != null)
                    {
                        missingId = R.id.speaker;
                        final SpeakWidget speaker = view.findViewById(R.id.speaker);
                        if (speaker != null)
                        {
                            missingId = R.id.tab_layout;
                            final TabLayout tabLayout = view.findViewById(R.id.tab_layout);
                            if (tabLayout != null)
                            {
                                // The root must be a RelativeLayout, or this cast throws.
                                inflated = new ResultBinding((RelativeLayout) view, origin, originSpeak, pagerDictionary, phoneticText, speaker, tabLayout, 6);
                            }
                        }
                    }
                }
            }
        }
        
        if (inflated == null)
        {
            // Turns the numeric id into its resource name, so the exception names the missing
            // view.
            final String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        
        binding = inflated;
        
        // Without arguments or a "result" entry, the screen stays as inflated, with no data, no
        // adapter and no tab setup.
        if (getArguments() == null) return binding.getRoot();
        
        final SearchResult result = (SearchResult) getArguments().getSerializable("result");
        if (result == null) return binding.getRoot();
        
        final DictionaryDbHelper helper = new DictionaryDbHelper(getActivity());
        final Map <String, Object> data = result.data;
        
        // Insert
        String word = (String) data.get("searched_word");
        if (word != null && !word.isEmpty())
        {
            // Deleting every row for the word before inserting it leaves a single tbl_word row for
            // that word after each search with a non-empty word.
            SQLiteDatabase db = helper.getWritableDatabase();
            
            // Put
            ContentValues values = new ContentValues();
            values.put("word", word);
            
            // Delete old
            db.delete("tbl_word", "word=?", new String[]{word + ""});
            // Insert word
            db.insert("tbl_word", null, values);
            
            // Close
            db.close();
        }
        
        final List <Fragment> fragments = new ArrayList <>();
        // parts decides how many detail pages are built; each entry, even a null one, yields one
        // page.
        final List <String> parts = (List) data.get("parts");
        final DictionaryRepository repository = (DictionaryRepository) data.get("repository");
        
        // The origin row is shown only for a non-empty repository origin; otherwise the text and
        // its speak button are both hidden. Position 0 makes SpeakClickListener speak the origin
        // text, and 1 the phonetic text.
        if (repository != null && repository.getOrigin() != null && !repository.getOrigin().isEmpty())
        {
            ((TextView) binding.origin).setText(repository.getOrigin());
            ((SpeakWidget) binding.originSpeak).setLangCode("en");
            ((SpeakWidget) binding.originSpeak).setOnClickListener(new SpeakClickListener(this, 0));
        }
        else
        {
            ((TextView) binding.origin).setVisibility(View.GONE);
            ((SpeakWidget) binding.originSpeak).setVisibility(View.GONE);
        }
        
        // Phonetic
        if (repository != null && repository.getPhoneticText() != null && !repository.getPhoneticText().isEmpty())
        {
            ((TextView) binding.phoneticText).setText(repository.getPhoneticText());
            ((SpeakWidget) binding.speaker).setLangCode("en");
            ((SpeakWidget) binding.speaker).setOnClickListener(new SpeakClickListener(this, 1));
        }
        else
        {
            ((TextView) binding.phoneticText).setVisibility(View.GONE);
            ((SpeakWidget) binding.speaker).setVisibility(View.GONE);
        }
        
        // Every page gets is_saved = true and the same repository under "REPOSITORY"; a null part
        // only leaves "part" out of its bundle.
        for (String part : parts)
        {
            final DetailsFragment fragment = new DetailsFragment();
            final Bundle args = new Bundle();
            args.putBoolean("is_saved", true);
            
            if (part != null)
            {
                args.putString("part", part);
            }
            
            args.putSerializable("REPOSITORY", repository);
            
            fragment.setArguments(args);
            fragment.speakerHelper = new TypedHolder(this, 28);
            fragments.add(fragment);
        }
        
        // The adapter is attached only while the fragment has an activity; otherwise the pager
        // gets no pages.
        if (getActivity() != null)
        {
            ((ViewPager2) binding.pagerDictionary).setAdapter(new ResultPagerAdapter(getChildFragmentManager(), getLifecycle(), fragments));
        }
        
        ((ViewPager2) binding.pagerDictionary).setOffscreenPageLimit(1);
        new TabLayoutMediator((TabLayout) binding.tabLayout, (ViewPager2) binding.pagerDictionary, new ErrorHandler(15, this, repository)).attach();
        
        // Tab
        final TabLayout.Tab firstTab = ((TabLayout) binding.tabLayout).getTabAt(0);
        // The first tab is styled active by hand, because a listener added to a TabLayout is not
        // told about the selection that already exists; the listener added below only sees later
        // changes.
        if (firstTab != null)
        {
            final View customView = firstTab.getCustomView();
            // The tab must carry a custom view containing a tab_item TextView; otherwise this or
            // the next lines throw NullPointerException.
            Objects.requireNonNull(customView);
            final TextView tabItem = customView.findViewById(R.id.tab_item);
            tabItem.setBackgroundResource(R.drawable.tab_item_active_design);
            tabItem.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_item_active_text_color));
        }
        ((TabLayout) binding.tabLayout).addOnTabSelectedListener(new TabStyleListener(this));
        
        return binding.getRoot();
    }
}
