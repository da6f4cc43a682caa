package edu.harvard.cda.cscgui.cscview.dialog;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.IOException;
import java.util.Date;

/* This class represents a single item in the download manager table
     * including the destination of the download (File) and its state
     * (active, finished, stopped or error).
     *	Events fired by this class include:
     *	DESTINATION_CHANGED_PROPERTY - Change in destination
     *	START_DATE_CHANGED_PROPERTY - Change in startDate
     *	END_DATE_CHANGED_PROPERTY - Change in endDate
     *	STATE_CHANGED_PROPERTY - Change in state
     *	DOWNLOADED_BYTES_CHANGED_PROPERTY - Change in # of downloaded bytes
     */
    public class DownloadManagerItem {
        public static final String DESTINATION_CHANGED_PROPERTY= "DESTINATION_CHANGED_PROPERTY";
        public static final String START_DATE_CHANGED_PROPERTY= "START_DATE_CHANGED_PROPERTY";
        public static final String END_DATE_CHANGED_PROPERTY= "END_DATE_CHANGED_PROPERTY";
        public static final String STATE_CHANGED_PROPERTY= "STATE_CHANGED_PROPERTY";
        public static final String DOWNLOADED_BYTES_CHANGED_PROPERTY= "DOWNLOADED_BYTES_CHANGED_PROPERTY";

        private final PropertyChangeSupport pcs
                    = new PropertyChangeSupport( this );
        
        private File destination;
        private DownloadManager manager;
        private long downloadedBytes;
        private Date startDate;
        private Date endDate;

        /**
         * State codes passed to setState. ACTIVE is the only state that can be left; the other
         * three are final.
         */
        private static final int ACTIVE = 0;
        private static final int FINISHED = 1;
        private static final int STOPPED = 2;
        private static final int ERROR = 3;
        private int state;

        private Date nextStatusUpdate;
        private static final int PROGRESS_INTERVAL = 500;       // milliseconds

        // Constructor to add this item to the download manager
        public DownloadManagerItem(DownloadManager manager, File destination) throws IOException {
            // Create the file in the filesystem 
            this.destination = destination;
            this.manager = manager;
            this.endDate = null;
            this.startDate = new Date();
            this.state = ACTIVE;
            // createNewFile leaves an existing file untouched and its result is ignored, so an
            // existing destination is kept as is.
            destination.createNewFile();
            this.downloadedBytes = 0;
            // The epoch start makes the first setDownloadedBytes call always notify the manager.
            this.nextStatusUpdate = new Date(0);
            // Registering comes last because the manager reads the item's destination and state to
            // display its row.
            manager.addItem(this);
        }

        // Constructor for an item not tracked by a download manager
        public DownloadManagerItem(File destination) throws IOException {
            // Create the file in the filesystem 
            this.destination = destination;
            this.endDate = null;
            this.startDate = new Date();
            this.state = ACTIVE;
            destination.createNewFile();
            this.downloadedBytes = 0;
            this.nextStatusUpdate = new Date(0);
        }

        public void changeDestination (File destination) throws IOException {
            this.setDestination(destination);
        }

        public File getDestination() { return destination; }

        public void setDestination(File dest) throws IOException {
            // The destination can only change while active and before any byte is recorded.
            if ((state != ACTIVE) || (this.downloadedBytes > 0) )
                throw new IllegalStateException(
                     "Can't change destination in end state or after downloading begins.");
            File oldDest = destination;
            // Delete the old file
            if (destination != null) destination.delete();
            destination = dest;
            if (destination != null) destination.createNewFile();
            if (manager != null) manager.updateItem(this);
            pcs.firePropertyChange(DESTINATION_CHANGED_PROPERTY, oldDest, destination);
        }

        public Date getStartDate() {return startDate; }
        public void setStartDate(Date dateStamp) {
            Date oldDate = startDate;
            startDate = dateStamp;
            pcs.firePropertyChange(START_DATE_CHANGED_PROPERTY, oldDate, startDate);
        }

        public Date getEndDate() {return endDate; }
        public void setEndDate(Date dateStamp) {
            Date oldDate = endDate;
            endDate = dateStamp;
            pcs.firePropertyChange(END_DATE_CHANGED_PROPERTY, oldDate, endDate);
        }

        public long getDownloadedBytes() { return downloadedBytes; }
        // Sets the total number of bytes downloaded so far; the manager
        // is notified at most once per PROGRESS_INTERVAL
        public void setDownloadedBytes(long downloadedBytes) {
            // The byte count is frozen once the item leaves ACTIVE.
            if (state != ACTIVE) throw new IllegalStateException(
                    "Can't change # of downloaded bytes after item is in final state."
                    );
            long oldBytes = this.downloadedBytes;
            this.downloadedBytes = downloadedBytes;
            if (manager != null) {
                Date curDate = new Date();
                // Throttles manager notification: a call at 10,000 ms sets the next allowed one
                // after 10,500 ms, and calls in between only store the count. The property event
                // below still fires on every call with a changed value.
                if (curDate.after(nextStatusUpdate)) {
                    manager.updateItem(this);
                    nextStatusUpdate = new Date(curDate.getTime() + PROGRESS_INTERVAL);
                }
            }
            // PropertyChangeSupport fires nothing when old and new values are equal, so setting
            // the same count twice notifies no listener.
            pcs.firePropertyChange(DOWNLOADED_BYTES_CHANGED_PROPERTY, 
                                    Long.valueOf(oldBytes),
                                    Long.valueOf(downloadedBytes));
        }

        public boolean isActive() { return state == ACTIVE; }
        public boolean isFinished() { return state == FINISHED; }
        public boolean isStopped() { return state == STOPPED; }
        public boolean isError() { return state == ERROR; }
        public void setState(int state) { 
            // Only one transition is allowed: the first call moves the item out of ACTIVE and any
            // later call throws.
            if (this.state != ACTIVE) throw new IllegalStateException(
                    "Can't change state after item is in final state.");
            int oldState = this.state;
            this.state = state;
            pcs.firePropertyChange(STATE_CHANGED_PROPERTY, oldState, this.state);
        }

        public void finish() { 
            // The state is set before the end date, and setEndDate has no state check, so it still
            // succeeds.
            setState(FINISHED);
            setEndDate(new Date());
            if (manager != null) manager.updateItem(this);
        }

        public void stop() { 
            // The bytes are reset while still ACTIVE, as in error(); the partial file is deleted
            // but its name is kept for the manager's row and the Info dialog.
            setDownloadedBytes(0);
            if (destination != null) destination.delete();
            setState(STOPPED);
            setEndDate(new Date());
            if (manager != null) manager.updateItem(this);
        }

        public void error() { 
            // Order matters here. The bytes are reset first while still ACTIVE, because the setter
            // throws once the state is final. The partial file is deleted, its name kept. ERROR is
            // set only afterwards.
            setDownloadedBytes(0);
            if (destination != null) destination.delete();
            setState(ERROR);
            setEndDate(new Date());
            if (manager != null) manager.updateItem(this);
        }

        public void addPropertyChangeListener( PropertyChangeListener listener ) {
            pcs.addPropertyChangeListener( listener );
        }

        public void addPropertyChangeListener( String propertyName,
                                    PropertyChangeListener listener ) {
            pcs.addPropertyChangeListener( propertyName, listener );
        }

        public PropertyChangeListener[] getPropertyChangeListeners() {
            return pcs.getPropertyChangeListeners();
        }

        public PropertyChangeListener[]
                            getPropertyChangeListeners( String propertyName ) {
            return pcs.getPropertyChangeListeners( propertyName );
        }

        public void removePropertyChangeListener(
                            PropertyChangeListener listener ) {
            pcs.removePropertyChangeListener( listener );
        }

        public void removePropertyChangeListener( String propertyName,
                                           PropertyChangeListener listener ) {
            pcs.removePropertyChangeListener( propertyName, listener );
        }

    }
