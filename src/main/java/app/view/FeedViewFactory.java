package app.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.allen.library.shape.ShapeButton;
import com.cskskj.khide.R;
import com.pelsavel.android.me.repository.model.FeedBean;

import app.registry.DispatchFunction;
import app.ads2.AdClickHandler;

/**
 * Builds the text part of a local ad from its template layout. Kind 4 is the feed template:
 * title, text and a button styled with the bean's colours that opens the bean's jump target.
 */
public final class FeedViewFactory {
    public final int kind;
    private View view;

    public FeedViewFactory(int kind) {
        this.kind = kind;
    }

    public View inflate(LayoutInflater inflater, int layoutRes) {
        view = inflater.inflate(layoutRes, null);
        return view;
    }

    public void bind(Activity activity, FeedBean feedBean) {
        TextView title = view.findViewById(R.id.ad_title);
        TextView content = view.findViewById(R.id.ad_content);
        ShapeButton button = view.findViewById(R.id.button_link);
        if (title != null) {
            title.setText(feedBean.getTitle());
        }
        if (content != null) {
            content.setText(feedBean.getIntro());
        }
        if (button != null) {
            button.setText(feedBean.getButtonText());
            new DispatchFunction(feedBean, 3).invoke(button.getAttributeSetData());
            if (button.getShapeBuilder() != null) {
                button.getShapeBuilder().init(button, button.getAttributeSetData());
            }
            button.setOnClickListener(new AdClickHandler(4, feedBean, activity));
        }
    }
}
