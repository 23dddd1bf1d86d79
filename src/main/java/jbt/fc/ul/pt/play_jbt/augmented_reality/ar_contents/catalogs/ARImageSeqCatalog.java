/*
 * Groups an experience's AR images into sequences and stores each sequence as an AR content linked
 * to the experience, with its images chained one to the next. The public method splits the input
 * into runs of consecutive images that share an AR content id, creating each image as it goes. The
 * private method then stores one run: its content row, the experience link and the image chain.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.ar_contents.catalogs;

import java.util.ArrayList;
import java.util.List;

import jbt.fc.ul.pt.play_jbt.augmented_reality.ARCatalog;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARExperienceHasARContent;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.ARImageHasARImage;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARImageContentDTO;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARImageDTO;
import jbt.fc.ul.pt.play_jbt.ui.tours.JBTViewModel;

public class ARImageSeqCatalog extends ARCatalog {

    public ARImageSeqCatalog(JBTViewModel mViewModel) {
        super(mViewModel);
    }

    public void createOrAssociateARImageSeq(List<ARImageDTO> data, long arxp) {
        ARImageCatalog arImageCatalog = new ARImageCatalog(mViewModel);
        // Holds the id of the latest image seen; it stays null for an empty list, so nothing is
        // stored then.
        Long seqId = null;
        List<ARImageDTO> arImagesSeq = new ArrayList<>();
        // Consecutive images sharing the same AR content id form one sequence
        for(ARImageDTO arImageData : data) {
            seqId = arImageData.getArContent();
            if(!arImagesSeq.isEmpty()) {
                long prevSeqId = arImagesSeq.get(arImagesSeq.size() - 1).getArContent();
                // seqId is unboxed for this comparison, and a run ends only when the id changes.
                // For ids 5, 5, 7, 5 this gives three runs, [5, 5], [7] and [5], so id 5 is
                // handled twice.
                if (seqId != prevSeqId) {
                    createOrAssociateARImageSeq(prevSeqId, arImagesSeq, arxp);
                    arImagesSeq = new ArrayList<>();
                }
            }
            arImageCatalog.createARImage(arImageData);
            arImagesSeq.add(arImageData);
        }
        // Flushes the last run, which the loop never closes on its own.
        if(seqId != null) {
            createOrAssociateARImageSeq(seqId, arImagesSeq, arxp);
        }
    }
    private void createOrAssociateARImageSeq(long seqId, List<ARImageDTO> seq, long arxp) {
        if(mViewModel.getARContent(seqId) == null) {
            mViewModel.insertARContent(seqId);
            mViewModel.insertARImageSeq(seqId);
        }
        if(mViewModel.getARExperienceARContent(arxp, seqId) == null) {
            mViewModel.insertARExperienceARContent(new ARExperienceHasARContent(arxp, seqId));
        }
        List<ARImageHasARImage> arImageHasARImageList = new ArrayList<>();
        ARImageDTO next = null;
        // Walk backwards so each image links to the one that follows it; the last links to null
        for(int i = seq.size() - 1; i >= 0; i--) {
            ARImageDTO current = seq.get(i);
            arImageHasARImageList.add(new ARImageHasARImage(
                    current.getArContent(),
                    current.getContents().get(0).getId(),
                    next != null ? next.getContents().get(0).getId() : null
            ));
            next = current;
        }
        mViewModel.insertARImageImages(arImageHasARImageList);
    }

}
