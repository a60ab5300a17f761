/*
 * Base for the wizard steps: it holds the listener a step calls to advance, and it sets the action
 * bar title only when the host is an AppCompatActivity that has a support action bar.
 */
package com.torvador.veldatra.ui.wizard;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.torvador.veldatra.ui.BaseVeldaTraFragment;

public abstract class BaseWizardFragment extends BaseVeldaTraFragment
{
    /**
     * Set from outside through setWizardListener and null until then.
     */
    protected WizardListener wizardListener;

    public interface WizardListener
    {
        void onNext();
    }

    public BaseWizardFragment()
    {
    }

    public void setWizardListener(WizardListener l)
    {
        this.wizardListener = l;
    }

    protected void setActionBarTitle(@StringRes int resId)
    {
        if (getActivity() instanceof AppCompatActivity)
        {
            ActionBar sab = ((AppCompatActivity)getActivity()).getSupportActionBar();
            if (sab != null) {
                sab.setTitle(resId);
            }
        }
    }
}
