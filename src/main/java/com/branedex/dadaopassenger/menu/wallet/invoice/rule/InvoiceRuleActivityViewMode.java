/*
 * View model for the invoice-rule page; init exposes it to the layout binding as the viewmode
 * variable.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.rule;

import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.dadaopassenger.databinding.ActivityInvoiceRuleBinding;

public class InvoiceRuleActivityViewMode extends BaseViewModel<ActivityInvoiceRuleBinding, InvoiceRuleActivityView>  {

    public InvoiceRuleActivityViewMode(ActivityInvoiceRuleBinding binding, InvoiceRuleActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Setting the variable lets layout expressions call the rule click methods on this
        // instance.
        getmBinding().setViewmode(this);
    }

    public void rulecardClick(){
    }
    public void rulesfcClick(){
    }
    public void ruledjClick(){
    }
    public void rulekcClick(){
    }
    public void ruleczcClick(){
    }
}
