/*
 * Keeps a geolocated object's apparent size constant by rescaling its mesh in proportion to the
 * camera's current distance from it, measured against the distance and size it was created with.
 * World updates call update, but the timer limits the rescale to once every 1/50 second.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.gyroscope.utils;

import geo.GeoObj;

import util.Vec;

import worldData.Entity;
import worldData.UpdateTimer;
import worldData.Updateable;
import worldData.Visitor;
import worldData.World;

public class FixedGeoObjectScale implements Entity {

    private World mWorld;
    private float mIdealDistance;
    private float mIdealScale;
    /**
     * Must stay declared before mTimer, because field initializers run in order and mTimer reads
     * this value.
     */
    private float mWaitTimeInSeconds = 1 / 50f;
    private UpdateTimer mTimer = new UpdateTimer(mWaitTimeInSeconds, null);
    private Updateable mParent;

    FixedGeoObjectScale(World world, float distance, float size) {
        mWorld = world;
        mIdealDistance = distance;
        mIdealScale = size;
    }

    @Override
    public boolean accept(Visitor visitor) {
        return false;
    }

    @Override
    public boolean update(float dt, Updateable parent) {

        if (mTimer.update(dt, parent)) {
            // Update the scale of the geolocated object
            if (parent instanceof GeoObj) {

                GeoObj geoObj = (GeoObj) parent;

                // Calculate current distance between User and geoObj
                float currentDistance = Vec.distance(geoObj.getVirtualPosition(), mWorld.getMyCamera().getPosition());

                // Scale proportionally to the distance so the apparent size stays the same
                float scale = (mIdealScale * currentDistance) / mIdealDistance;

                geoObj.getMeshComp().setScale(new Vec(scale, scale, scale));
            }

        }
        return true;
    }

    @Override
    public void setMyParent(Updateable parent) {
        mParent = parent;
    }

    @Override
    public Updateable getMyParent() {
        return mParent;
    }
}
