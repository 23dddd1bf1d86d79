package jbt.fc.ul.pt.play_jbt.ui.setup;

import android.app.Application;

import jbt.fc.ul.pt.play_jbt.AppTestSupport;
import jbt.fc.ul.pt.play_jbt.database.JBTDao;
import jbt.fc.ul.pt.play_jbt.database.JBTDatabase;
import jbt.fc.ul.pt.play_jbt.database.models.Configuration;
import jbt.fc.ul.pt.play_jbt.database.models.Visitor;
import jbt.fc.ul.pt.play_jbt.networking.retrofit.JBTClientHolder;

import static org.junit.Assert.assertTrue;

/**
 * The state the setup leaves behind, reached the way the setup reaches it: the language stored,
 * the visitor posted to the server and stored, then the setup's TourDownloadManager fetching the
 * tours, their images and icons from the stand-in server.
 */
public final class SetupTestSupport {

    private SetupTestSupport() {
    }

    /**
     * @return the stored visitor.
     */
    public static Visitor completeSetup(Application app) throws Exception {
        final JBTDao dao = JBTDatabase.getDatabase(app).jbtDao();
        final Visitor visitor = new Visitor();
        AppTestSupport.onWorker(() -> {
            Configuration configuration = dao.getConfiguration();
            configuration.setLanguage("en");
            dao.updateConfiguration(configuration);
            assertTrue(JBTClientHolder.getInstance().getService().createVisitor(visitor).execute().isSuccessful());
            dao.insertVisitor(visitor);
            return null;
        });
        final Boolean[] success = new Boolean[1];
        TourDownloadManager manager = new TourDownloadManager(app, dao);
        manager.setListener(result -> success[0] = result);
        manager.downloadContents(false);
        AppTestSupport.idleUntil(() -> success[0] != null);
        assertTrue(success[0]);
        return visitor;
    }
}
