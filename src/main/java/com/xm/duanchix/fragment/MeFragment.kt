/*
 * Profile screen with four entries, all bound in initViews once the layout's views exist. Feedback
 * and about start their activities directly. The two privacy entries both go through
 * PrivacyActivity.launch and differ only in the integer they pass, 0 or 1.
 */
package com.xm.duanchix.fragment

import com.xm.duanchix.R
import com.xm.duanchix.activty.AboutActivity
import com.xm.duanchix.activty.FeedbackActivity
import com.xm.duanchix.activty.PrivacyActivity
import com.xm.duanchix.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_me_ui.*
import org.jetbrains.anko.startActivity

class MeFragment : BaseFragment() {


    override fun getLayoutId(): Int {
        return R.layout.fragment_me_ui
    }

    override fun initViews() {
        super.initViews()
        topBar.setTitle("我的")
        feedback.setOnClickListener {
            requireActivity().startActivity<FeedbackActivity>()
        }
        about.setOnClickListener {
            requireActivity().startActivity<AboutActivity>()
        }
        privacy.setOnClickListener {
            // Opens the same activity as privacy2; only the second argument differs.
            PrivacyActivity.launch(requireContext(),0)
        }
        privacy2.setOnClickListener {
            PrivacyActivity.launch(requireContext(),1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
