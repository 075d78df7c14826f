/*
 * Shows a paged list of query records fetched through the data manager's getQueryStud, filtered by
 * reply state, with a local text search over what has been loaded. Each request is sent with the
 * presenter, and the response returns in updateViews, which either replaces or appends to
 * studList. Three fields steer this: nextData picks the page, isSelected the filter, and isRefresh
 * whether the response is merged or replaces the list. Filter changes and onResume go back to page
 * 1 in replace mode, while a pull sets append mode and moves to the next page. Typing in the
 * search box sends no request and only narrows the adapter's rows.
 */
package com.garritra.cybrainschool.views.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garritra.cybrainschool.AppController
import com.garritra.cybrainschool.R
import com.garritra.cybrainschool.data.model.ReadStatusModel.ReadStatusStud
import com.garritra.cybrainschool.data.model.StudQuertModel.GetStudDetailsBase
import com.garritra.cybrainschool.data.model.StudQuertModel.GetStudDetailsData
import com.garritra.cybrainschool.presenter.BellNoticePresenter
import com.garritra.cybrainschool.views.adapter.StudQueryAdapter
import com.garritra.cybrainschool.views.common.BaseActivity
import com.garritra.cybrainschool.views.common.Constants
import com.garritra.cybrainschool.views.view_interface.UpdateUiViews
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout

class ViewSentQuery : BaseActivity(), UpdateUiViews, View.OnClickListener {

    /**
     * Every item loaded for the current filter. The search box reads from it but never changes it,
     * and updateViews clears it only in replace mode.
     */
    var studList =
        ArrayList<GetStudDetailsData>()

    /**
     * Page number sent with every request. Only pull-to-refresh increments it; changing the filter
     * or resuming starts again from 1.
     */
    var nextData: Int = 1
    /**
     * Empty means the next response replaces studList; "yes", set only by a pull, means the
     * response is appended.
     */
    var isRefresh: String = ""
    var isSearch: String = ""
    /**
     * Empty until the spinner listener first runs, then one of "All", "Replied" or "NotReplied".
     * The last is spelled without the space shown in the spinner.
     */
    var isSelected: String = ""

    lateinit var arraySpinner: Array<String>

    /**
     * Built in updateViews for a replace-mode response, then reused for appended pages and search
     * results.
     */
    private var adapter: StudQueryAdapter? = null
    private lateinit var presenter: BellNoticePresenter





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_sent_query)

        initView()
        setClickListener()


    }


    private fun initView() {
        logBattleTheEvent(Constants.EVENT_REPORT_HISTORY_LIST)

        presenter = BellNoticePresenter(this)

        findViewById<TextView>(R.id.actionbarText).text = "REPORT HISTORY"

        // Falls back to an empty name when none is stored.
        val schoolName: String = sharedPrefsHelper!![Constants.SCHOOL_NAME, ""]
        findViewById<TextView>(R.id.school_name).text = schoolName


        // Positions 0, 1 and 2 here map to the filter values chosen in onItemSelected.
        arraySpinner = arrayOf("All", "Replied", "Not Replied")

        if (arraySpinner.size > 0) {

            val adapter =
                ArrayAdapter(this, android.R.layout.simple_spinner_item, arraySpinner)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            findViewById<Spinner>(R.id.spinner_qry).adapter = adapter
        }

        // First load asks for page 1 of every item, since no filter has been chosen yet.
        AppController.getInstance().dataManager.getQueryStud(presenter,null,"All",nextData.toString())



        // Pull to refresh loads the next page for the current filter
        findViewById<SwipyRefreshLayout>(R.id.swiprefreshquery).setOnRefreshListener {
            isSearch = ""
            isRefresh = "yes"
            // Incremented before the request, so the first pull asks for page 2 and the next for
            // page 3.
            nextData++
            if (isSelected == "") {
                AppController.getInstance().dataManager.getQueryStud(presenter,null,"All",nextData.toString())
            } else if (isSelected == "All") {
                AppController.getInstance().dataManager.getQueryStud(presenter,null,"All",nextData.toString())
            } else if (isSelected == "Replied") {
                AppController.getInstance().dataManager.getQueryStud(presenter,null,"Replied",nextData.toString())
            } else if (isSelected == "NotReplied") {
                AppController.getInstance().dataManager.getQueryStud(presenter,null,"NotReplied",nextData.toString())
            }

        }



       findViewById<EditText>(R.id.search_query).addTextChangedListener(object : TextWatcher {
           override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

           }

           override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

           }

           // Lower-cases the box text and trims leading and trailing spaces and control characters
           // from it. An item matches when that text is a substring of its query, querySentBy or
           // receivedOn; for example "ma" matches a sender "Mark". An empty box matches every
           // loaded item and so restores the full list. Only pages already held in studList are
           // searched.
           override fun afterTextChanged(s: Editable?) {
               val qryList = ArrayList<GetStudDetailsData>()
               for (i in 0 until studList.size) {
                   if (studList[i] != null) {
                       if (studList[i].query.toLowerCase().trim { it <= ' ' }
                               .contains(findViewById<EditText>(R.id.search_query).text.toString().toLowerCase().trim { it <= ' ' }) || studList[i].querySentBy.toLowerCase().trim { it <= ' ' }
                               .contains(findViewById<EditText>(R.id.search_query).text.toString().toLowerCase().trim { it <= ' ' }) || studList[i].receivedOn.toLowerCase().trim { it <= ' ' }
                               .contains(findViewById<EditText>(R.id.search_query).text.toString().toLowerCase().trim { it <= ' ' })
                       ) {
                           qryList.add(studList[i])
                       }
                   }
               }

               // Shows the no-data layout when nothing matches, without hiding the list itself.
               if (qryList.isEmpty()) {
                   findViewById<LinearLayout>(R.id.noData_Layout).visibility = View.VISIBLE
               } else {
                   findViewById<LinearLayout>(R.id.noData_Layout).visibility = View.GONE
               }

               // Nothing is filtered on screen until a successful response has built the adapter.
               if (adapter != null) {
                   adapter!!.updateList(qryList)
               }
           }

       })

        findViewById<Spinner>(R.id.spinner_qry).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {

            // Each selection requests page 1 in replace mode, so updateViews clears studList and
            // builds a fresh adapter for that filter.
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // Filter changes reset isRefresh and the page so the response replaces the list
                // with the filter's first page.
                nextData = 1
                when (position) {
                    0 -> {
                        isSelected = "All"
                        isRefresh = ""
                        AppController.getInstance().dataManager.getQueryStud(presenter,this@ViewSentQuery,"All",nextData.toString())

                    }
                    1 -> {
                        isSelected = "Replied"
                        isRefresh = ""
                        AppController.getInstance().dataManager.getQueryStud(presenter,this@ViewSentQuery,"Replied",nextData.toString())

                    }
                    2 -> {
                        isSelected = "NotReplied"
                        isRefresh = ""
                        AppController.getInstance().dataManager.getQueryStud(presenter,this@ViewSentQuery,"NotReplied",nextData.toString())

                    }


                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }


    }

    override fun setActionBarData(actionbarTitle: String) {

    }



    override fun setFooterName(footerName: String) {

    }

    fun setClickListener() {

        findViewById<FloatingActionButton>(R.id.floatBtn).setOnClickListener(this)
    }

    /**
     * Only GetStudDetailsBase responses change the screen. For example, a replace-mode page 1 with
     * 10 items clears the list, adds the 10 and builds a new adapter. A pull for page 2 with 5
     * items then keeps those 10, reaching 15, and only notifies the existing adapter.
     */
    override fun <T : Any?> updateViews(t: T, context: Context) {
      if(t is GetStudDetailsBase){

          if (isRefresh == "") {
              studList.clear()

          }

          // A false status or null data is handled as an empty page.
          if (t.status && t.data != null){
              studList.addAll(t.data)

              findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
              findViewById<LinearLayout>(R.id.noData_Layout).visibility = View.GONE

              // A new adapter is also built when a pull is answered before any adapter exists.
              if (isRefresh != "" && adapter != null) {
                  adapter!!.notifyDataSetChanged()

              } else {
                  adapter = StudQueryAdapter(this, studList,presenter)
                  findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
              }
              // Both branches stop the pull indicator once a list response arrives.
              findViewById<SwipyRefreshLayout>(R.id.swiprefreshquery).isRefreshing = false
          }
          else {
              // A page past the last one keeps the items already listed
              if (studList.isEmpty()) {
                  findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                  findViewById<LinearLayout>(R.id.noData_Layout).visibility = View.VISIBLE
              }
              findViewById<SwipyRefreshLayout>(R.id.swiprefreshquery).isRefreshing = false
          }

      }

        if (t is ReadStatusStud) {
            if (t.status) {

            }
        }
    }

    override fun error(error_text: String, context: Context) {

    }

    override fun onClick(v: View) {
        when (v.id) {


            R.id.floatBtn -> {
                // Opens the feedback screen with type "inner" and finishes this activity, so it is
                // not left underneath in the back stack.
                val intent = Intent(this, FeedbackActivity::class.java)
                intent.putExtra("type","inner")
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is loaded again from the first page, replacing what a pull appended.
        isRefresh = ""
        nextData = 1

        // Until onItemSelected has set isSelected, none of the branches below matches, so this
        // call sends no request.
        if (!findViewById<Spinner>(R.id.spinner_qry).selectedItem.equals("")) {
            if(isSelected == "All"){
                AppController.getInstance().dataManager.getQueryStud(presenter,null,"All",nextData.toString())

            }
            else if(isSelected == "Replied"){

                AppController.getInstance().dataManager.getQueryStud(presenter,null,"Replied",nextData.toString())
            }
            else if(isSelected == "NotReplied"){

                AppController.getInstance().dataManager.getQueryStud(presenter,null,"NotReplied",nextData.toString())
            }
        }else{
            AppController.getInstance().dataManager.getQueryStud(presenter,null,"All",nextData.toString())
        }


    }



}
