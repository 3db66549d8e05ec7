/*
 * Maps each on-screen calculator key to an action on CalculatorActivity, and the action is picked
 * by the index fixed at construction. Most keys append their symbol through appendInput. "="
 * evaluates the text on display through AppUtils and writes the result back over it. "AC" clears
 * the display and backspace drops the last character. The index order does not follow digit order,
 * and any index outside 0 to 17 types "4".
 */
package app.ui.actions;

import android.view.View;

import app.dialog3.AppUtils;

import com.ralterix.hidden.ui.CalculatorActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 屏幕键盘点击监听
 */
public final class CalculatorKeyListener implements View.OnClickListener {
    public final CalculatorActivity activity;
    public final int keyIndex; // 按键索引（0-17，其余为 "4"）

    public CalculatorKeyListener(CalculatorActivity activity, int keyIndex) {
        this.activity = activity;
        this.keyIndex = keyIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (keyIndex) {
            case 0: // "5"
                activity.appendInput("5");
                break;
            case 1: // "6"
                activity.appendInput("6");
                break;
            case 2: // "-"
                activity.appendInput("-");
                break;
            case 3: // "1"
                activity.appendInput("1");
                break;
            case 4: // "2"
                activity.appendInput("2");
                break;
            case 5: // "3"
                activity.appendInput("3");
                break;
            case 6: // "+"
                activity.appendInput("+");
                break;
            case 7: // "0"
                activity.appendInput("0");
                break;
            case 8: // "."
                activity.appendInput(".");
                break;
            case 9: // "="：计算表达式，结果为无穷或非数时显示错误
                // Reads the expression straight from the display, so the result replaces it and
                // the next keys continue from the result.
                String input = activity.binding.tvInput.getText().toString();
                // Stays 0.0 when the input is empty; a parse or calculation failure sets NaN so
                // the display then shows an error.
                double result = 0.0;
                if (input.length() != 0) {
                    try {
                        // Strips every whitespace run before parsing, so "1 + 2" becomes "1+2".
                        Pattern TAG = Pattern.compile("\\s+");
                        Matcher m = TAG.matcher(input);
                        result = AppUtils.calculate(AppUtils.parse(m.replaceAll("")));
                    } catch (Exception e2) {
                        // Any parse or calculation exception sets the result to NaN so an error
                        // is reported.
                        e2.printStackTrace();
                        result = Double.NaN;
                    }
                }
                // String.valueOf gives forms like "3.0" for 3, and an empty input shows "0.0". Any
                // "Infinity" or "NaN" substring is replaced with the error text, so "-Infinity" is
                // shown as "-错误".
                activity.binding.tvInput.setText(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(String.valueOf(result), "Infinity", "错误", false), "NaN", "错误", false));
                break;
            case 10: // "AC"
                // A null text leaves the display empty, and "=" then evaluates it to 0.0.
                activity.binding.tvInput.setText(null);
                break;
            case 11: // "⌫"（退格）
                String text = activity.binding.tvInput.getText().toString();
                // Skips an empty display, where substring(0, -1) would throw.
                if (text.length() != 0) {
                    text = text.substring(0, text.length() - 1);
                    activity.binding.tvInput.setText(text);
                }
                break;
            case 12: // "%"
                activity.appendInput("%");
                break;
            case 13: // "÷"
                activity.appendInput("÷");
                break;
            case 14: // "7"
                activity.appendInput("7");
                break;
            case 15: // "8"
                activity.appendInput("8");
                break;
            case 16: // "9"
                activity.appendInput("9");
                break;
            case 17: // "×"
                activity.appendInput("×");
                break;
            default: // "4"
                activity.appendInput("4");
                break;
        }
    }
}
