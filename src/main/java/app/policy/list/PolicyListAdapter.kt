/*
 * Fills each row of a policy list from one of two dashboard lists, chosen by isDetail:
 * PolicyDetail entries when true, PolicySummary entries when false. Both branches of
 * onBindViewHolder write the same fields into the same views, showing a dash wherever a field is
 * empty. The showCopy flag picks the row mode. With it set, the row shows copy-download buttons.
 * Without it, the row shows the proposal number and hides some sections. Each download first
 * checks storage permission through the hosting activity, then downloads at once or requests
 * permission and downloads only on grant.
 */
package app.policy.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.fensavo.main.MainActivity as BaseActivity
import app.fensavo.main.ResourceIds
import app.permission.PermissionListener
import app.posp.model.DashboardResponse.PolicyDetail
import app.posp.model.DashboardResponse.PolicySummary
import app.permission.PermissionHelper
import com.drateto.fensavo.ui.main.view.report.MyPolicyReportActivity
import com.fensavo.R

/**
 * The context must be a BaseActivity for the download handlers to work. The casts in the click
 * listeners throw ClassCastException otherwise.
 */
class PolicyListAdapter(
  private val context: Context,
 private val isDetail: Boolean,
  private var listGI: List<PolicySummary>,
  private var listLI: List<PolicyDetail>,
 private val  showCopy: Boolean
) : RecyclerView.Adapter<PolicyListAdapter.ViewHolder>() {

  /**
   * The holder keeps no view references, so each bind looks up every view again with findViewById
   * on itemView.
   */
  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  /**
   * Counts only the list that isDetail selects. For example, with isDetail true, five listLI
   * entries and three listGI entries, the adapter shows five rows and never reads listGI.
   */
  override fun getItemCount(): Int = if (isDetail) listLI.size else listGI.size

  /**
   * Both row kinds use the same row_my_policy layout, so viewType is ignored.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // The parent is passed for layout params with attachToRoot false, because RecyclerView
    // attaches the row itself.
    val view = inflater.inflate(R.layout.row_my_policy, parent, false)
    return ViewHolder(view)
  }

  /**
   * Binds the listLI entry at position when isDetail is true, and the listGI entry otherwise.
   */
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    if (isDetail) {
      // Fields that hold an empty string show "-". clientName is written as is, with no dash
      // fallback.
      holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvPolicyType).text = if(listLI[position].product=="") "-" else listLI[position].product
      holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvProposerName).text = listLI[position].clientName
      holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvLifeInsured).text = if(listLI[position].lifeInsured=="") "-" else listLI[position].lifeInsured
      holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvPlan).text = if(listLI[position].planName=="") "-" else listLI[position].planName
      holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvSumIns).text = if(listLI[position].sumInsured=="") "-" else listLI[position].sumInsured
      holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvPolicyNo).text = if(listLI[position].policyNo=="") "-" else listLI[position].policyNo
      holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvPremium).text = if(listLI[position].premium=="") "-" else listLI[position].totalPremium
      holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvStatus).text = if(listLI[position].policyStatus=="") "-" else listLI[position].policyStatus
      holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvLoginDate).text = if(listLI[position].policyStatus=="") "-" else listLI[position].loginDate

      // The policy-copy link is made visible and clickable only for entries whose updPolicyFile is
      // non-empty.
      if(listLI[position].updPolicyFile != "" ) {
        holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvPolicyCopy).visibility = View.VISIBLE
        holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvPolicyCopy).setOnClickListener(object : View.OnClickListener{
          override fun onClick(v: View?) {
            // With storage permission already held, the file downloads at once through
            // startProposalDownload, titled "Policy Copy". Otherwise PermissionHelper asks for
            // permission and the listener below finishes the job.
            if((context as BaseActivity).hasStoragePermission(context)){
              (context as BaseActivity).startProposalDownload(listLI[position].updPolicyFile,"Policy Copy")
            }
            else
              PermissionHelper.requestPermissions(context,object : PermissionListener {
                // The download runs only after the user grants permission, using the same file and
                // title as the direct path.
                override fun onPermissionsGranted() {
                  (context as BaseActivity).startProposalDownload(listLI[position].updPolicyFile,"Policy Copy")

                }
                // A denial does nothing, so the tap ends silently.
                override fun onPermissionsDenied(deniedPermissions: ArrayList<String>) {

                }
              })
          }
        })
      }
      // In copy mode, the row keeps its policy-number label and login date, and shows a
      // proposal-copy button.
      if (showCopy) {
        // Only the exact string "1" shows the button. Any other value, including an empty string,
        // sets it to GONE.
        if (listLI[position].visibleProposalBtn == "1") {
          holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvProposalCopy).visibility = View.VISIBLE
        }else{
          holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvProposalCopy).visibility = View.GONE
        }
        // The listener is attached even when the button is GONE, so a row rebound as visible
        // already has it.
        holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvProposalCopy).setOnClickListener(object : View.OnClickListener{
          override fun onClick(v: View?) {
            // A non-empty appDocFile is downloaded through startFileDownload, behind the same
            // permission gate. An empty one makes the activity fetch the proposal itself.
            if(listLI[position].appDocFile.isNotEmpty()){
              if((context as BaseActivity).hasStoragePermission(context)) {
                (context as BaseActivity).startFileDownload(listLI[position].appDocFile, "Proposal Copy")
              }
              else
                PermissionHelper.requestPermissions(context,object : PermissionListener {
                  override fun onPermissionsGranted() {
                    (context as BaseActivity).startFileDownload(listLI[position].appDocFile, "Proposal Copy")
                  }
                  override fun onPermissionsDenied(deniedPermissions: ArrayList<String>) {
                  }
                })

            }else {
              (context as MyPolicyReportActivity).downloadProposal(
                listLI[position].module!!,
                listLI[position].moduleId!!
              )
            }
          }
        })
      }
      else{
        // without the copy button the row shows the proposal number and hides the login date
        holder.itemView.findViewById<AppCompatTextView>(ResourceIds.txtPolicyNo).text = "Proposal No."
        // The policy-number field is reused to show proposalId, with a dash when proposalId is
        // empty.
        holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvPolicyNo).text = if(listLI[position].proposalId!="")  listLI[position].proposalId else "-"
        // Stages "1" and "2" hide the premium, sum-insured and policy-number sections. For
        // example, stage "3" or an empty stage leaves all three visible.
        if(listLI[position].stage =="1" || listLI[position].stage =="2"){
          holder.itemView.findViewById<LinearLayout>(ResourceIds.llPremium).visibility = View.GONE
          holder.itemView.findViewById<LinearLayout>(ResourceIds.llSumInsure).visibility = View.GONE
          holder.itemView.findViewById<LinearLayout>(ResourceIds.llPolicyNo).visibility = View.GONE
        }
        // The login date is hidden for every row in this mode, whatever the stage.
        holder.itemView.findViewById<LinearLayout>(ResourceIds.llLoginDate).visibility = View.GONE
      }
    } else {
      // This branch mirrors the detail branch field for field, reading listGI instead of listLI.
      holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvPolicyType).text = if(listGI[position].product=="") "-" else listGI[position].product
      holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvProposerName).text = listGI[position].clientName
      holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvLifeInsured).text =if(listGI[position].lifeInsured=="") "-" else  listGI[position].lifeInsured
      holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvPlan).text = if(listGI[position].planName=="") "-" else listGI[position].planName
      holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvSumIns).text = if(listGI[position].sumInsured =="") "-" else listGI[position].sumInsured
      holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvPolicyNo).text = if(listGI[position].policyNo =="") "-" else listGI[position].policyNo
      holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvPremium).text = if(listGI[position].premium=="") "-" else listGI[position].totalPremium
      holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvStatus).text = if(listGI[position].policyStatus=="") "-" else listGI[position].policyStatus
      holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvLoginDate).text = if(listGI[position].policyStatus=="") "-" else listGI[position].loginDate

      // As in the detail branch, the policy-copy link appears only when updPolicyFile is
      // non-empty, and downloads through startProposalDownload after the permission check.
      if(listGI[position].updPolicyFile != "" ) {
        holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvPolicyCopy).visibility = View.VISIBLE
        holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvPolicyCopy).setOnClickListener(object : View.OnClickListener{
          override fun onClick(v: View?) {
            if((context as BaseActivity).hasStoragePermission(context)){
              (context as BaseActivity).startProposalDownload(listGI[position].updPolicyFile,"Policy Copy")
            }
            else
              PermissionHelper.requestPermissions(context,object : PermissionListener {
                override fun onPermissionsGranted() {
                  (context as BaseActivity).startProposalDownload(listGI[position].updPolicyFile,"Policy Copy")

                }
                override fun onPermissionsDenied(deniedPermissions: ArrayList<String>) {

                }
              })
          }
        })
      }
      // Proposal-copy handling matches the detail branch: the button is shown only for
      // visibleProposalBtn "1", with the same download or activity fallback.
      if (showCopy) {
          if (listGI[position].visibleProposalBtn == "1") {
          holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvProposalCopy).visibility = View.VISIBLE
        }
        else{
          holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvProposalCopy).visibility = View.GONE
        }
        holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvProposalCopy).setOnClickListener(object : View.OnClickListener{
          override fun onClick(v: View?) {
            // An empty appDocFile falls through to MyPolicyReportActivity.downloadProposal, which
            // requires non-null module and moduleId on the summary entry.
            if(listGI[position].appDocFile.isNotEmpty()){
              if((context as BaseActivity).hasStoragePermission(context)) {
                (context as BaseActivity).startFileDownload(listGI[position].appDocFile, "Proposal Copy")
              }
              else
                PermissionHelper.requestPermissions(context,object : PermissionListener {
                  override fun onPermissionsGranted() {
                    (context as BaseActivity).startFileDownload(listGI[position].appDocFile, "Proposal Copy")
                  }
                  override fun onPermissionsDenied(deniedPermissions: ArrayList<String>) {
                  }
                })

            }else {
              (context as MyPolicyReportActivity).downloadProposal(
                listGI[position].module!!,
                listGI[position].moduleId!!
              )
            }
          }
        })
      }
      else{
        // without the copy button the row shows the proposal number and hides the login date
        holder.itemView.findViewById<AppCompatTextView>(ResourceIds.txtPolicyNo).text = "Proposal No."
        // The proposal number replaces the policy number here too, with a dash for an empty
        // proposalId.
        holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvPolicyNo).text = if(listGI[position].proposalId!="")  listGI[position].proposalId else "-"
        // The same stage rule applies: "1" or "2" hides the premium, sum-insured and policy-number
        // sections.
        if(listGI[position].stage =="1" || listGI[position].stage =="2"){
          holder.itemView.findViewById<LinearLayout>(ResourceIds.llPremium).visibility = View.GONE
          holder.itemView.findViewById<LinearLayout>(ResourceIds.llSumInsure).visibility = View.GONE
          holder.itemView.findViewById<LinearLayout>(ResourceIds.llPolicyNo).visibility = View.GONE
        }
        holder.itemView.findViewById<LinearLayout>(ResourceIds.llLoginDate).visibility = View.GONE
      }
    }
  }
}
