package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for stcMetadataType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stcMetadataType")
@XmlSeeAlso({ STCCoordinate.class, STCRegion.class, STCRegionList.class, STCCoordinateList.class,
		ObsDataLocationType.class, StcDescriptionType.class })
public class StcMetadataType {

}
