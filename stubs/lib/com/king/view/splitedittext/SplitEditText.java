// Stands in for SplitEditText (com.king.view.splitedittext): the code entry box, here a plain EditText.
package com.king.view.splitedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A plain EditText that draws no separate boxes and sets no length limit or input-complete
 * listener, unlike the library's SplitEditText.
 */
public class SplitEditText extends EditText {

    public SplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
