/*
 * Keeps the sims standing on one cell of the city and answers the questions robots ask of it:
 * whether a thing blocks a side, how many carriable things lie here, and which one to take. Every
 * change to the list relabels the intersection and sends a LABEL event to the observers.
 */
package becker.robots;

import becker.robots.icons.IntersectionIcon;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The crossing of a street and an avenue, and the sims that stand on it. The city makes one the
 * first time it is asked for it. The list is read by the view's thread while robots change it.
 */
class Intersection extends Sim
{
    private final List<Sim> sims = new CopyOnWriteArrayList<Sim>();

    Intersection(City city, int street, int avenue)
    {
        super(city, street, avenue, Direction.EAST, new IntersectionIcon(
                Preferences.getColorProperty("ROAD_COLOR"),
                Preferences.getColorProperty("INTERSECTION_BACKGROUND_COLOR")));
    }

    @Override
    protected Intersection getIntersection()
    {
        return this;
    }

    /*
     * Gets the things, walls, lights and resting robots on this intersection.
     */
    final Sim[] getSims()
    {
        return sims.toArray(new Sim[0]);
    }

    /*
     * Robots go last, so they are drawn over the things.
     */
    final void addSim(Sim sim)
    {
        // Other sims go to the front, so the newest thing comes first; after adding things A and
        // then B, the list is B, A.
        sims.add(sim instanceof Robot ? sims.size() : 0, sim);
        updateLabel();
    }

    final void removeSim(Sim sim)
    {
        sims.remove(sim);
        updateLabel();
    }

    final boolean blocksEntry(Direction d)
    {
        for (Sim s : sims)
            if (s instanceof Thing && ((Thing)s).blocksEntry(d))
                return true;
        return false;
    }

    final boolean blocksExit(Direction d)
    {
        for (Sim s : sims)
            if (s instanceof Thing && ((Thing)s).blocksExit(d))
                return true;
        return false;
    }

    /*
     * Counts the things on this intersection that a robot can carry.
     */
    final int countThings()
    {
        int n = 0;
        for (Sim s : sims)
            if (s instanceof Thing && ((Thing)s).canBeCarried())
                n++;
        return n;
    }

    /*
     * Removes and returns a thing that can be carried, or null if there is none.
     */
    final Thing takeThing()
    {
        // The list's iterator walks a snapshot, so removing inside the loop is allowed; the first
        // match is the most recently added carriable thing.
        for (Sim s : sims)
            if (s instanceof Thing && ((Thing)s).canBeCarried())
            {
                removeSim(s);
                return (Thing)s;
            }
        return null;
    }

    /*
     * Labels this intersection with its count of things while the city shows counts, and tells
     * the observers.
     */
    final void updateLabel()
    {
        // The label is the count as text, such as "3", or null, which hides it, when counts are
        // off or nothing carriable is here.
        int n = countThings();
        ((IntersectionIcon)getIcon()).setLabel(getCity().thingCountsShown && n > 0 ? "" + n : null);
        notifyObservers(new StateChangeEvent(StateChangeEventType.LABEL, this));
    }
}
