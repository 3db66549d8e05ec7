/*
 * Drives text-input feedback for three screens, chosen by mode: a remaining-characters counter out
 * of 50, a used-characters counter out of 15 for the local note screen, and four-digit PIN entry
 * on PasswordFragment. For PIN entry, each edit redraws the digit indicators, and a fourth digit
 * starts the flow chosen by the fragment's own mode: confirming a new code, checking the stored
 * one, replacing it after a check, or checking it and passing it on. Results go back through the
 * fragment's onResult and onStepChanged callbacks. Its password field carries an earlier entry
 * from one edit to the next, and stored codes are checked or saved through AppLockUtils.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeFrameLayout;
import com.cskskj.khide.R;
import com.ralterix.hidden.databinding.ActivityAddNoteLocalBinding;
import com.ralterix.hidden.databinding.FragmentPasswordBinding;
import com.ralterix.hidden.ui.AddNoteLocalActivity;
import com.ralterix.hidden.ui.password.PasswordFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.core.ToastUtils;
import app.dialog3.AppLockUtils;
import app.view.ViewUtils;

/**
 * One watcher class serves all three inputs. The mode field, fixed at construction, decides which
 * type the untyped target is cast to.
 */
public final class InputTextWatcher implements TextWatcher {
    /**
     * Selects the branch in afterTextChanged: 0 is the 50-limit counter, 1 the note counter, and
     * any other value PIN entry.
     */
    public final int mode;
    /**
     * Cast according to mode: a TextView for 0, AddNoteLocalActivity for 1, PasswordFragment
     * otherwise. A mismatched pair fails with ClassCastException on the first edit.
     */
    public final Object target;

    /**
     * Stores the pair unchecked; the cast happens only on the first edit.
     */
    public InputTextWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i5) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i5) {
    }

    /**
     * Runs after each edit. The other two TextWatcher hooks do nothing, so all the work here uses
     * the final text.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        // Mode never changes after construction, so a given instance always takes the same branch.
        switch (this.mode) {
            case 0:
                // Shows characters left out of 50, e.g. 12 typed gives 38. A null editable leaves
                // the counter unchanged.
                if (editable != null) {
                    ((TextView) this.target).setText(String.valueOf(50 - editable.length()));
                }
                return;
            case 1:
                // Writes count/15 into the tv_num view inside the note binding's inputLayout, e.g.
                // 7 characters shows 7/15.
                AddNoteLocalActivity addNoteLocalActivity = (AddNoteLocalActivity) this.target;
                ActivityAddNoteLocalBinding noteBinding = addNoteLocalActivity.mDataBinding;
                // throwUninitializedPropertyAccessException always throws, so the null assignment
                // after it never runs. Every binding read below follows this pattern, which means
                // the fragment or activity binding must be set before the first edit.
                if (noteBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    noteBinding = null;
                }
                ((TextView) noteBinding.inputLayout.findViewById(R.id.tv_num)).setText(String.valueOf(editable).length() + "/15");
                return;
            default:
                // A null editable skips PIN handling entirely.
                if (editable != null) {
                    final PasswordFragment mPasswordFragment = (PasswordFragment) this.target;
                    // Zero-based index of the last digit: empty gives -1, one digit 0, four digits
                    // 3.
                    int length = editable.length() - 1;
                    FragmentPasswordBinding binding = mPasswordFragment.mDataBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        binding = null;
                    }
                    // All four stroke and point views are hidden first, so each case below only
                    // has to show its own set, whatever the previous state was.
                    ViewUtils.hide(binding.mustInputStroke1Any);
                    FragmentPasswordBinding binding2 = mPasswordFragment.mDataBinding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        binding2 = null;
                    }
                    ViewUtils.hide(binding2.mustInputStroke2Any);
                    FragmentPasswordBinding binding3 = mPasswordFragment.mDataBinding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        binding3 = null;
                    }
                    ViewUtils.hide(binding3.mustInputStroke3Any);
                    FragmentPasswordBinding binding4 = mPasswordFragment.mDataBinding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        binding4 = null;
                    }
                    ViewUtils.hide(binding4.mustInputStroke4Any);
                    FragmentPasswordBinding binding5 = mPasswordFragment.mDataBinding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        binding5 = null;
                    }
                    ViewUtils.hide(binding5.mustInputPoint1Any);
                    FragmentPasswordBinding binding6 = mPasswordFragment.mDataBinding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        binding6 = null;
                    }
                    ViewUtils.hide(binding6.mustInputPoint2Any);
                    FragmentPasswordBinding binding7 = mPasswordFragment.mDataBinding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        binding7 = null;
                    }
                    ViewUtils.hide(binding7.mustInputPoint3Any);
                    FragmentPasswordBinding binding8 = mPasswordFragment.mDataBinding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        binding8 = null;
                    }
                    ViewUtils.hide(binding8.mustInputPoint4Any);
                    // The number of points shown equals the digits typed, and the single stroke
                    // shown sits at position digits+1; e.g. "12" gives length 1, so stroke 3 plus
                    // points 1 and 2.
                    switch (length) {
                        // Empty field: only the first stroke, no points.
                        case -1:
                            FragmentPasswordBinding binding9 = mPasswordFragment.mDataBinding;
                            if (binding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                binding9 = null;
                            }
                            ViewUtils.show(binding9.mustInputStroke1Any);
                            break;
                        // One digit: stroke 2 and point 1.
                        case 0:
                            FragmentPasswordBinding binding10 = mPasswordFragment.mDataBinding;
                            if (binding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                binding10 = null;
                            }
                            ViewUtils.show(binding10.mustInputStroke2Any);
                            FragmentPasswordBinding binding11 = mPasswordFragment.mDataBinding;
                            if (binding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                binding11 = null;
                            }
                            ViewUtils.show(binding11.mustInputPoint1Any);
                            break;
                        // Two digits: stroke 3 and points 1 to 2.
                        case 1:
                            FragmentPasswordBinding binding12 = mPasswordFragment.mDataBinding;
                            if (binding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                binding12 = null;
                            }
                            ViewUtils.show(binding12.mustInputStroke3Any);
                            FragmentPasswordBinding binding13 = mPasswordFragment.mDataBinding;
                            if (binding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                binding13 = null;
                            }
                            ViewUtils.show(binding13.mustInputPoint1Any);
                            FragmentPasswordBinding binding14 = mPasswordFragment.mDataBinding;
                            if (binding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                binding14 = null;
                            }
                            ViewUtils.show(binding14.mustInputPoint2Any);
                            break;
                        // Three digits: stroke 4 and points 1 to 3.
                        case 2:
                            FragmentPasswordBinding binding15 = mPasswordFragment.mDataBinding;
                            if (binding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                binding15 = null;
                            }
                            ViewUtils.show(binding15.mustInputStroke4Any);
                            FragmentPasswordBinding binding16 = mPasswordFragment.mDataBinding;
                            if (binding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                binding16 = null;
                            }
                            ViewUtils.show(binding16.mustInputPoint1Any);
                            FragmentPasswordBinding binding17 = mPasswordFragment.mDataBinding;
                            if (binding17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                binding17 = null;
                            }
                            ViewUtils.show(binding17.mustInputPoint2Any);
                            FragmentPasswordBinding binding18 = mPasswordFragment.mDataBinding;
                            if (binding18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                binding18 = null;
                            }
                            ViewUtils.show(binding18.mustInputPoint3Any);
                            break;
                        // Index 3 or more, meaning four or more digits: all four points and no
                        // stroke.
                        default:
                            FragmentPasswordBinding binding19 = mPasswordFragment.mDataBinding;
                            if (binding19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                binding19 = null;
                            }
                            ViewUtils.show(binding19.mustInputPoint1Any);
                            FragmentPasswordBinding binding20 = mPasswordFragment.mDataBinding;
                            if (binding20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                binding20 = null;
                            }
                            ViewUtils.show(binding20.mustInputPoint2Any);
                            FragmentPasswordBinding binding21 = mPasswordFragment.mDataBinding;
                            if (binding21 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                binding21 = null;
                            }
                            ViewUtils.show(binding21.mustInputPoint3Any);
                            FragmentPasswordBinding binding22 = mPasswordFragment.mDataBinding;
                            if (binding22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                binding22 = null;
                            }
                            ViewUtils.show(binding22.mustInputPoint4Any);
                            break;
                    }
                    // Only exactly four digits act. Shorter input only updates the indicators, and
                    // longer input skips this block.
                    if (editable.length() == 4) {
                        // The fragment's own mode picks the flow: 0 sets and confirms a new code,
                        // 1 checks the stored code, 2 checks it and then saves a replacement, and
                        // 3 checks it and passes the entry on. Any other value does nothing.
                        int i_3 = mPasswordFragment.mode;
                        if (i_3 != 0) {
                            if (i_3 != 1) {
                                if (i_3 != 2) {
                                    if (i_3 == 3) {
                                        // In mode 3, a match stores the entry and reports it
                                        // through onResult, then restores the set-code hint and
                                        // empties the field.
                                        if (AppLockUtils.verifyPassword(editable.toString())) {
                                            // Stored before onResult is invoked, because the
                                            // callback receives this field rather than the
                                            // editable.
                                            mPasswordFragment.password = editable.toString();
                                            Function1 function1 = mPasswordFragment.onResult;
                                            if (function1 != null) {
                                                function1.invoke(mPasswordFragment.password);
                                            }
                                            FragmentPasswordBinding binding23 = mPasswordFragment.mDataBinding;
                                            if (binding23 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                                binding23 = null;
                                            }
                                            // After a successful mode-3 check, the hint goes back
                                            // to the set-code prompt.
                                            binding23.tvHint.setText("请设置您的4位数字密码");
                                            FragmentPasswordBinding binding24 = mPasswordFragment.mDataBinding;
                                            if (binding24 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                                binding24 = null;
                                            }
                                            // setText(null) empties the field. If this watcher is
                                            // attached to etInput, that edit re-enters
                                            // afterTextChanged with zero digits, which only resets
                                            // the indicators to the first stroke.
                                            binding24.etInput.setText(null);
                                        } else {
                                            FragmentPasswordBinding binding25 = mPasswordFragment.mDataBinding;
                                            if (binding25 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                                binding25 = null;
                                            }
                                            // A wrong code clears the field and shows an error
                                            // toast. Password is left untouched, so the user
                                            // simply tries again.
                                            binding25.etInput.setText(null);
                                            ToastUtils.showToast(mPasswordFragment,"密码错误");
                                        }
                                    }
                                } else if (mPasswordFragment.password.length() > 0) {
                                    // Mode 2, second step: password already holds the verified old
                                    // code, so these four digits are the new code. They are saved
                                    // at once and reported through onResult, with no confirming
                                    // entry.
                                    AppLockUtils.savePassword(editable.toString());
                                    Function1 function12 = mPasswordFragment.onResult;
                                    if (function12 != null) {
                                        function12.invoke(editable.toString());
                                    }
                                } else {
                                    // Mode 2, first step: an empty password means the old code is
                                    // still being checked.
                                    if (AppLockUtils.verifyPassword(editable.toString())) {
                                        // onStepChanged(true) reports moving on to the next entry
                                        // before the field is cleared.
                                        Function1 function13 = mPasswordFragment.onStepChanged;
                                        if (function13 != null) {
                                            function13.invoke(Boolean.TRUE);
                                        }
                                        // Keeping the verified code makes password non-empty,
                                        // which sends the next four digits to the saving branch
                                        // above.
                                        mPasswordFragment.password = editable.toString();
                                        FragmentPasswordBinding binding26 = mPasswordFragment.mDataBinding;
                                        if (binding26 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                            binding26 = null;
                                        }
                                        binding26.tvHint.setText("请输入新密码");
                                        FragmentPasswordBinding binding27 = mPasswordFragment.mDataBinding;
                                        if (binding27 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                            binding27 = null;
                                        }
                                        // Clearing here starts the new-code entry with empty
                                        // indicators.
                                        binding27.etInput.setText(null);
                                    } else {
                                        FragmentPasswordBinding binding28 = mPasswordFragment.mDataBinding;
                                        if (binding28 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                            binding28 = null;
                                        }
                                        binding28.etInput.setText(null);
                                        ToastUtils.showToast(mPasswordFragment,"密码错误");
                                    }
                                }
                            } else {
                                // Mode 1 only reports success: onResult gets an empty string,
                                // never the digits typed, and a match does not clear the field.
                                if (AppLockUtils.verifyPassword(editable.toString())) {
                                    Function1 function14 = mPasswordFragment.onResult;
                                    if (function14 != null) {
                                        function14.invoke("");
                                    }
                                } else {
                                    FragmentPasswordBinding binding29 = mPasswordFragment.mDataBinding;
                                    if (binding29 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                        binding29 = null;
                                    }
                                    binding29.etInput.setText(null);
                                    ToastUtils.showToast(mPasswordFragment,"密码错误");
                                }
                            }
                        } else if (mPasswordFragment.password.length() > 0) {
                            // Mode 0, second entry: with a first code held in password, an exact
                            // string match completes setup and passes the code to onResult.
                            // Nothing is saved here.
                            if (Intrinsics.areEqual(editable.toString(), mPasswordFragment.password)) {
                                Function1 function15 = mPasswordFragment.onResult;
                                if (function15 != null) {
                                    function15.invoke(editable.toString());
                                }
                            } else {
                                // A mismatch restarts from the first entry: onStepChanged(false),
                                // password reset to "" so the next four digits count as a fresh
                                // first entry, hint restored, field cleared, and a toast shown.
                                Function1 function16 = mPasswordFragment.onStepChanged;
                                if (function16 != null) {
                                    function16.invoke(Boolean.FALSE);
                                }
                                mPasswordFragment.password = "";
                                FragmentPasswordBinding binding30 = mPasswordFragment.mDataBinding;
                                if (binding30 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                    binding30 = null;
                                }
                                binding30.tvHint.setText("请设置您的4位数字密码");
                                FragmentPasswordBinding binding31 = mPasswordFragment.mDataBinding;
                                if (binding31 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                    binding31 = null;
                                }
                                binding31.etInput.setText(null);
                                // The toast comes last, after the fragment state and the field are
                                // already reset.
                                ToastUtils.showToast(mPasswordFragment,"两次输入不一致");
                            }
                        } else {
                            // Mode 0, first entry: the code is only held in password, not saved,
                            // and the hint switches to the confirm prompt.
                            Function1 function17 = mPasswordFragment.onStepChanged;
                            if (function17 != null) {
                                function17.invoke(Boolean.TRUE);
                            }
                            // A non-empty password is what sends the next four digits to the
                            // comparison branch above.
                            mPasswordFragment.password = editable.toString();
                            FragmentPasswordBinding binding32 = mPasswordFragment.mDataBinding;
                            if (binding32 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                binding32 = null;
                            }
                            binding32.tvHint.setText("请确认4位数密码");
                            FragmentPasswordBinding binding33 = mPasswordFragment.mDataBinding;
                            if (binding33 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                binding33 = null;
                            }
                            // Clearing here starts the confirming entry, and the indicators return
                            // to the first stroke.
                            binding33.etInput.setText(null);
                        }
                    }
                }
                return;
        }
    }
}
