// Stand-in for the credentials library's helper that tags a hidden-activity intent with its flow type and result receiver.
package g2;

import android.content.Intent;
import android.os.ResultReceiver;

public final class a_2 {
    public static void a(ResultReceiver receiver, Intent intent, String type) {
        intent.putExtra("TYPE", type);
        intent.putExtra("RESULT_RECEIVER", receiver);
    }
}
