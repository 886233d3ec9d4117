/*
 * Permission callback for ProposalLinkClickListener: once storage access is granted it opens the
 * quote's wording document through the listener's activity, with spaces encoded as %20; a denial
 * does nothing.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler;

import java.util.ArrayList;

import app.permission.PermissionListener;

class ProposalLinkCallback implements PermissionListener {

    final ProposalLinkClickListener listener;

    ProposalLinkCallback(ProposalLinkClickListener proposalLinkClickListener) {

        this.listener = proposalLinkClickListener;
    }

    @Override
    public void onGranted() {

        listener.activity.openDocument(listener.quote.getWordingDoc().replace(" ", "%20"), "Two Wheeler Insurance");
    }

    @Override
    public void onDenied(ArrayList<String> deniedPermissions) {

    }
}
