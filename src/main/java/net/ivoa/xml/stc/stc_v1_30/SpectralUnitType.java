package net.ivoa.xml.stc.stc_v1_30;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for spectralUnitType.
 *
 */
@XmlType(name = "spectralUnitType")
@XmlEnum
public enum SpectralUnitType {

}
