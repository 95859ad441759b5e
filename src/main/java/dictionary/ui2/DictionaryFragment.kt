/*
 * Lets the user look up a word and shows its entry, with ad slots, a speech launcher and a tag
 * list around the search box. onCreateView builds the binding by hand, and onViewCreated then
 * wires input, buttons, tags and view-model observers. search sends the first word of a query to a
 * dictionary web endpoint through a shared Volley queue, once checkNetworkAndNotify finds a
 * connection. Otherwise the WordResultHolder gets "No Internet Connection" instead of a response.
 * Every other method reads binding, so onCreateView must run first, and search also needs the
 * interstitialAd created in onViewCreated.
 */
package dictionary.ui2

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.core.TaskRunnable
import app.dictionary.ui.DictionaryNativeAdFragment
import app.translate.ui.TranslatorCallback
import app.ui.MultiTextWatcher
import co.lujun.androidtagview.TagContainerLayout
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.quadevex.dictionarymoudle.database.DataBase
import com.quadevex.mainadsmodule.intersititial_ad.MainInterstitial
import com.quadevex.mainadsmodule.native_banner_ad.LargeNativeBannerAd
import com.sytatix.translation.voice.language.chat.interpreter.MainActivity
import com.sytatix.translation.voice.language.chat.interpreter.R
import ui.binding.TagEditorBinding
import handlers.ErrorHandler
import dictionary.search.DelegatingCallback
import dictionary.search.DictionaryResponseHandler
import dictionary.search.WordResultHolder
import parser.ResponseParser
import pending.PendingTranslation
import tagclick.TagClickListener
import volley.response.VolleyResponseListener
import wordsearch.WordCallback

class DictionaryFragment : Fragment() {

    /**
     * Assigned only in onCreateView when every required view is found; reading it earlier throws.
     */
    lateinit var binding: TagEditorBinding
    /**
     * Points at the process-wide DataBase.instance singleton, set in onViewCreated; refreshTags
     * does nothing while it is null.
     */
    var database: DataBase? = null
    var viewModel: DictionaryViewModel? = null

    companion object {
        /**
         * Kept in the companion, so it counts searches across every instance of this fragment for
         * the process lifetime and is passed to showInterstitial on each search.
         */
        var interstitialCounter = 0
        /**
         * Created on the first network lookup and reused by later instances; built from the
         * application context so it does not hold this fragment's activity.
         */
        private var sharedRequestQueue: RequestQueue? = null
    }

    /**
     * Checked in onResume so the native banner is requested only while this stays false.
     */
    var nativeAdLoaded = false
    lateinit var speechLauncher: ActivityResultLauncher<Intent>
    lateinit var interstitialAd: MainInterstitial

    fun search(query: String) {
        // Only the first word of the query is looked up
        val word = query.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.firstOrNull() ?: ""

        if (word.isEmpty()) {
            return
        }
        // Shown before the request; the shown code never hides it here, so whatever handles the
        // result has to.
        binding.progressBar.visibility = View.VISIBLE

        var parser = ResponseParser();
        // Incremented before showInterstitial so the first search passes 1.
        interstitialCounter++
        interstitialAd.showInterstitial(
            this.activity,
            "dictionary_search",
            interstitialCounter
        )
        var callback = WordCallback(this, word, word)
        val resultHolder = WordResultHolder(arrayListOf(), callback, word)
        // The word is URI-encoded so spaces or symbols cannot break the path.
        checkNetworkAndNotify(
            parser,
            resultHolder,
            "https://chatbot.example/api/wiki/v1/word/${Uri.encode(word)}",
            word
        )
    }

    private fun checkNetworkAndNotify(parser: ResponseParser, dataMutableLiveData: WordResultHolder, url: String, word: String) {
        // Wraps the parser and holder so the Volley response is parsed and delivered to the same
        // holder that receives the offline message.
        var callback = DictionaryResponseHandler(parser, dataMutableLiveData, word)
        val context = requireContext()
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetworkInfo = connectivityManager.activeNetworkInfo

            // A null active network and a network that is present but not connected both count as
            // offline; no request is queued in either case.
            if (activeNetworkInfo != null) {
                if (!activeNetworkInfo.isConnected) {
                    dataMutableLiveData.notifyWordResult("No Internet Connection")
                    return
                }
            }else{
                dataMutableLiveData.notifyWordResult("No Internet Connection")
                return
            }
        } catch (e:NullPointerException) {
            e.printStackTrace()
            dataMutableLiveData.notifyWordResult("No Internet Connection")
            return
        }

        // One Volley queue, built from the application context, is reused for every call.
        val requestQueue = sharedRequestQueue
            ?: Volley.newRequestQueue(context.applicationContext).also { sharedRequestQueue = it }

        val delegatingCallback = DelegatingCallback(callback)
        // The same listener class wraps one DelegatingCallback for both the success and the error
        // slot, so both outcomes reach the same handler.
        val request = StringRequest(Request.Method.GET, url, VolleyResponseListener(delegatingCallback), VolleyResponseListener(delegatingCallback))

        requestQueue.add(request)
    }

    /**
     * Replaces the tag chips with the names stored in the database, in DAO order; the query runs
     * on the calling thread, which Room permits only because the builder enabled main-thread
     * queries.
     */
    fun refreshTags() {
        if (database != null) {
            val allTags = database!!.dao().all
            // An empty table leaves the chips already shown in place instead of clearing them.
            if (allTags.size > 0) {
                binding.tags.removeAllTags()
                for (tag in allTags) {
                    binding.tags.addTag(tag.name)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater; the inflater argument is not used.
        val rootView: View = layoutInflater.inflate(R.layout.fragment_dic_main, container, false)
        // Id of the view that is checked last, reported if it is missing
        var id = R.id.cardContainer
        val card = ViewBindings.findChildViewById<CardView>(rootView, R.id.cardContainer)
        if (card != null) {
            id = R.id.crossButton
            val crossButton = ViewBindings.findChildViewById<ImageButton>(rootView, R.id.crossButton)
            if (crossButton != null) {
                id = R.id.dictionaryNativeBannerAd
                val nativeAd = ViewBindings.findChildViewById<LargeNativeBannerAd>(rootView, R.id.dictionaryNativeBannerAd)
                if (nativeAd != null) {
                    id = R.id.editText
                    val editText = ViewBindings.findChildViewById<EditText>(rootView, R.id.editText)
                    if (editText != null) {
                        id = R.id.fragmentContainer
                        val fragmentContainer = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.fragmentContainer)
                        if (fragmentContainer != null) {
                            id = R.id.layoutIcons
                            // This view is only checked for presence and is not kept in the
                            // binding.
                            if (ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.layoutIcons) != null) {
                                id = R.id.micButton
                                val micButton = ViewBindings.findChildViewById<ImageButton>(rootView, R.id.micButton)
                                if (micButton != null) {
                                    // The progress bar id comes from the ads library's R class,
                                    // not this app's.
                                    id = com.quadevex.libs.ads.R.id.progressBar
                                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(
                                        rootView,
                                        com.quadevex.libs.ads.R.id.progressBar
                                    )
                                    if (progressBar != null) {
                                        id = R.id.searchButton
                                        val searchButton = ViewBindings.findChildViewById<ImageButton>(rootView, R.id.searchButton)
                                        if (searchButton != null) {
                                            id = R.id.tagViewContainer
                                            val tagViewContainer = ViewBindings.findChildViewById<TagContainerLayout>(
                                                rootView,
                                                R.id.tagViewContainer
                                            )
                                            if (tagViewContainer != null) {
                                                // The layout root is assumed to be a LinearLayout;
                                                // any other root type throws ClassCastException
                                                // here.
                                                val root = rootView as LinearLayout
                                                binding = TagEditorBinding(
                                                    root, card, crossButton, nativeAd, editText,
                                                    fragmentContainer, micButton, progressBar,
                                                    searchButton, tagViewContainer
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null; getResourceName turns the id into its
        // full resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Stays false when there is no activity or the connectivity query throws, so both cases
        // are treated as offline.
        var isNetworkPresent: Boolean = false;

        activity?.let {
            try {
                val cm = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val netInfo = cm.getActiveNetworkInfo()
                isNetworkPresent = netInfo != null && netInfo.isConnected()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Online and not yet loaded: set the callback before loadAd so the callback is in place
        // when the load finishes.
        if (isNetworkPresent) {
            if (!nativeAdLoaded) {
                binding.nativeAd.setCallBack(TranslatorCallback(this))
                binding.nativeAd.loadAd("dictionary_native_banner", this)
            }
        } else {
            // Offline hides both the ad and its surrounding card.
            binding.nativeAd.setVisibility(View.GONE)
            binding.card.setVisibility(View.GONE)
        }
        // Runs independently of the network branch; the task is posted to the ViewPager2 so it
        // runs on a later pass of the main loop, after the resume work.
        if (PendingTranslation.hasPending) {
            // Assumes the host is MainActivity; another host type throws ClassCastException.
            val activity = activity as MainActivity
            val viewPager = activity.binding.viewPager as ViewPager2
            viewPager.post(
                (TaskRunnable(25, this, activity))
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must exist before search runs, since search calls showInterstitial on it.
        interstitialAd = MainInterstitial(getContext(), "dictionary_search")
        val context = requireContext()
        // Builds the Room database once per process; fallbackToDestructiveMigration rebuilds it
        // empty, dropping stored tags, when the schema version changes without a migration.
        if (DataBase.instance == null) {
            DataBase.instance = Room.databaseBuilder(
                context.getApplicationContext(),
                DataBase::class.java,
                "Dictionary.db"
            )
                .allowMainThreadQueries().fallbackToDestructiveMigration()
                .build()
        }
        database = DataBase.instance

        // Registered during view creation, since the Activity Result API requires registration
        // before the fragment is started.
        speechLauncher =
            registerForActivityResult<Intent, ActivityResult>(
                ActivityResultContracts.StartActivityForResult(),
                FragmentCallback(this, 0)
            )

        binding.input.addTextChangedListener(
            MultiTextWatcher(
                this,
                5
            )
        )
        binding.input.setOnEditorActionListener(
            EditorActionListener(this)
        )

        binding.clearButton.setOnClickListener(ClickListener(this, 0))
        binding.button.setOnClickListener(ClickListener(this, 1))
        binding.backButton.setOnClickListener(ClickListener(this, 2))


        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // Places the native ad fragment in fragmentContainer through the child fragment manager,
        // so its lifecycle follows this fragment.
        transaction.replace(R.id.fragmentContainer, DictionaryNativeAdFragment())
        transaction.commit()
        binding.tags.setOnTagClickListener(
            TagClickListener(
                this,
                4
            )
        )
        // Fills the tag list as soon as the database is available, before any view-model update
        // arrives.
        refreshTags()

        val activity = activity as MainActivity?

        if (activity != null) {
            // Scoped to the activity, so other fragments of the same MainActivity get this same
            // view model instance.
            viewModel = ViewModelProvider(
                activity,
                ViewModelProvider.AndroidViewModelFactory(activity.getApplication())
            ).get(
                DictionaryViewModel::class.java
            )


            // Bound to the view lifecycle owner, so the observers are removed when this view is
            // destroyed and added again with the next one.
            viewModel?.searchQuery?.observe(
                getViewLifecycleOwner(),
                FragmentCallback(this, 1)
            )
            viewModel?.tagsChanged?.observe(
                getViewLifecycleOwner(),
                FragmentCallback(this, 2)
            )


            // Installed only when a MainActivity host is present, together with the view model
            // setup.
            activity.error = ErrorHandler(13, this, activity)
        }
    }



}
