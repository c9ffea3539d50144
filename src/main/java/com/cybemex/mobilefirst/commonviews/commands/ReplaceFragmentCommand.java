/*
 * Command that, when executed, passes the fragment fixed at construction to the given
 * FragmentManager's addFragment. Executing it twice passes the same fragment instance twice.
 */
package com.cybemex.mobilefirst.commonviews.commands;

import com.cybemex.mobilefirst.commonviews.models.DataFragment;
import com.cybemex.mobilefirst.commonviews.views.FragmentManager;
import com.cybemex.mobilefirst.core.commands.Command;

public class ReplaceFragmentCommand implements Command<FragmentManager> {

    private final DataFragment fragment;

    public ReplaceFragmentCommand(DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute(FragmentManager fragmentManager) {
        fragmentManager.addFragment(fragment);
    }
}
